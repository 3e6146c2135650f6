package com.ixbefen.domain.repositories

import java.util.Date

/**
 * A room booking being made or edited. reservationId is set only when an existing booking is
 * edited.
 */
data class RoomRequestParams(
    var roomId: String? = null,
    var reservationId: String? = null,
    var date: Date = Date(),
    var start: Date = Date(),
    var end: Date = Date(),
    var membersCount: Int = 0,
    var quantityExternal: Int = 0,
    var name: String? = null,
    var phoneNumber: String? = null,
    var comment: String? = null
)
