/*
 * Holds one feed notification, parcelled by the Parcelize plugin, with a shared parser for its
 * createdAt text.
 */
package com.ixbefen.domain.entities

import com.ixbefen.common.domain.entities.BaseEntity
import kotlinx.parcelize.Parcelize
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * A feed notification. content is Markdown; createdAt is in inputFormatter's format.
 */
@Parcelize
data class NotificationEntity(
    val id: String,
    val email: String? = null,
    val content: String? = null,
    val service: String? = null,
    val action: String? = null,
    val image: String? = null,
    val createdAt: String? = null,
    val link: String? = null,
    val smallImage: String? = null
) : BaseEntity {

    companion object {
        /**
         * The Z is a literal in the pattern, not a zone, so the UTC time zone set here is what
         * makes parsed times read as UTC.
         */
        val inputFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }
    }
}
