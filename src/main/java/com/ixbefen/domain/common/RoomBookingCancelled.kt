package com.ixbefen.domain.common

import com.ixbefen.common.domain.repositories.AppEvent

/**
 * The booking with this id was cancelled.
 */
class RoomBookingCancelled(val id: String) : AppEvent
