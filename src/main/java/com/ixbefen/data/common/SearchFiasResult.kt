/*
 * Fixes BaseResult's payload type to SearchFiasDataEntity as a named class.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.SearchFiasDataEntity

class SearchFiasResult : BaseResult<SearchFiasDataEntity>()
