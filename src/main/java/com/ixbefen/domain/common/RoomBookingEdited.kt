package com.ixbefen.domain.common

import com.ixbefen.common.domain.repositories.AppEvent
import com.ixbefen.domain.entities.EventBookingEntity

/**
 * An existing booking was changed; booking holds its new state.
 */
class RoomBookingEdited(val booking: EventBookingEntity) : AppEvent
