package com.ixbefen.domain.common

import com.ixbefen.common.domain.repositories.AppEvent
import com.ixbefen.domain.repositories.RoomRequestParams

/**
 * An existing booking was changed; booking holds its new state.
 */
class RoomBookingEdited(val booking: RoomRequestParams) : AppEvent
