/*
 * Binds BaseResult to one CovidFormDataEntity for typed response parsing.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.CovidFormDataEntity

class CovidFormResult: BaseResult<CovidFormDataEntity>()
