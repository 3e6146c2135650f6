/*
 * Binds BaseResult's type parameter to a list of EventRoomDataEntity.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.EventRoomDataEntity

class EventRoomListResult : BaseResult<List<EventRoomDataEntity>>()
