/*
 * Binds BaseResult's type parameter to a list of EventBookingDataEntity.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.EventBookingDataEntity

class EventBookingListResult : BaseResult<List<EventBookingDataEntity>>()
