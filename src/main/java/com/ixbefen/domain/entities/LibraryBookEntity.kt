package com.ixbefen.domain.entities

import com.ixbefen.common.domain.entities.BaseEntity
import kotlinx.parcelize.Parcelize
import java.text.SimpleDateFormat
import java.util.Date

/**
 * A book lent to the user. archived marks a book already returned.
 */
@Parcelize
data class LibraryBookEntity(
    val title: String?,
    val author: String?,
    val barcode: String?,
    val info: String?,
    val subscriptionName: String?,
    val dateStart: Date?,
    val dateEnd: Date?,
    val dateReturned: Date?,
    var archived: Boolean = false
) : BaseEntity {

    val isArchived: Boolean
        get() = archived

    companion object {
        /**
         * The server's date format for the lending dates.
         */
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd")
    }
}
