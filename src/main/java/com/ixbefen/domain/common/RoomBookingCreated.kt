/*
 * Application event without data; listeners learn only that a booking was created.
 */
package com.ixbefen.domain.common

import com.ixbefen.common.domain.repositories.AppEvent

class RoomBookingCreated : AppEvent
