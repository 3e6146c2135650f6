/*
 * Binds BaseResult to one CVDataEntity for typed response parsing.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.CVDataEntity

class CvResult: BaseResult<CVDataEntity>()
