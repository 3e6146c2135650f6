/*
 * Binds BaseResult to a list of CovidHelpdeskRequestTypeDataEntity for typed parsing.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.CovidHelpdeskRequestTypeDataEntity

class CovidHelpdeskTypeListResult: BaseResult<List<CovidHelpdeskRequestTypeDataEntity>>()
