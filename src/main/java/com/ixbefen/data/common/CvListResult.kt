/*
 * Binds BaseResult to a list of CVDataEntity for typed parsing.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.CVDataEntity

class CvListResult: BaseResult<List<CVDataEntity>>()
