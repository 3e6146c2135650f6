/*
 * Binds BaseResult's type parameter to one RoomsFreeRoomsResponseEntity.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.RoomsFreeRoomsResponseEntity

class FreeRoomsResult : BaseResult<RoomsFreeRoomsResponseEntity>()
