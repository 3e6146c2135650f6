/*
 * Fixes BaseResult's payload type to RoomsGridDataEntity as a named class.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.RoomsGridDataEntity

class RoomsGridResult : BaseResult<RoomsGridDataEntity>()
