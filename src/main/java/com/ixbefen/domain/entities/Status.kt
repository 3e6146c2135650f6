package com.ixbefen.domain.entities

import androidx.annotation.ColorRes
import com.ixbefen.domain.R
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * A room booking's state, named as the server sends it, with the colour its label takes.
 */
enum class Status(@ColorRes val color: Int) {
    RESERVATION_STATUS_ROOM(R.color.textPrimary),
    RESERVATION_STATUS_EVENT(R.color.textPrimary),
    RESERVATION_STATUS_REVIEW(R.color.orange),
    RESERVATION_STATUS_APPROVED(R.color.progress_green),
    RESERVATION_STATUS_REJECTED(R.color.progress_red),
    RESERVATION_STATUS_CANCELLED(R.color.textSecondary);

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
