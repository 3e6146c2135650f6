/*
 * Binds BaseResult's type parameter to a single EventRoomDataEntity.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.EventRoomDataEntity

class EventRoomResult : BaseResult<EventRoomDataEntity>()
