/*
 * Reads one news item from JSON and builds the domain news entity. It strips HTML markup from the
 * annotation and parses the date string with a shared date-only formatter.
 */
package com.ixbefen.data.models

import android.text.Html
import com.google.gson.annotations.SerializedName
import com.ixbefen.data.common.parseOrDefault
import com.ixbefen.domain.entities.LibraryNewsEntity
import java.text.SimpleDateFormat

data class LibraryNewsDataEntity(
    @SerializedName("id")
    val id: Int,

    @SerializedName("title")
    val title: String?,

    @SerializedName("link")
    val link: String?,

    @SerializedName("annotation")
    val annotation: String?,

    @SerializedName("datetime")
    val datetime: String?
) : BaseDataEntity<LibraryNewsEntity> {

    override fun toEntity(): LibraryNewsEntity {

        // A null annotation becomes an empty string before HTML parsing, so the entity gets text,
        // never null. The datetime is passed on even when null, so parseOrDefault decides that
        // case.
        return LibraryNewsEntity(
            id,
            this.title,
            this.link,
            Html.fromHtml(this.annotation ?: "").toString(),
            sdf.parseOrDefault(this.datetime)
        )
    }

    companion object {
        /**
         * The pattern covers only year, month and day. It is created once and shared by every item
         * through the companion object.
         */
        private val sdf = SimpleDateFormat("yyyy-MM-dd")
    }

}
