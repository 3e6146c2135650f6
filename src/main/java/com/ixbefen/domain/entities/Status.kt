package com.ixbefen.domain.entities

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * A room booking's state, named as the server sends it.
 */
enum class Status {
    RESERVATION_STATUS_ROOM,
    RESERVATION_STATUS_EVENT,
    RESERVATION_STATUS_REVIEW,
    RESERVATION_STATUS_APPROVED,
    RESERVATION_STATUS_REJECTED,
    RESERVATION_STATUS_CANCELLED;

    companion object {
        /**
         * The server's booking times, in GMT.
         */
        val DATE_FORMATTER = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("GMT")
        }

        /**
         * Null for null or an unknown name.
         */
        fun parse(status: String?): Status? = values().find { it.name == status }
    }
}
