/*
 * Carries a borrowed book's JSON record and converts it both ways with the domain book entity.
 * Dates are strings in JSON and parsed values in the domain. Both directions use the one
 * dateFormatter held by LibraryBookEntity, through parseOrDefault and formatOrDefault, so the text
 * format is the same on read and on write.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.data.common.formatOrDefault
import com.ixbefen.data.common.parseOrDefault
import com.ixbefen.domain.entities.LibraryBookEntity

data class LibraryBookDataEntity(

    @SerializedName("title")
    var title: String?,

    @SerializedName("author")
    var author: String?,

    @SerializedName("barcode")
    var barcode: String?,

    @SerializedName("info")
    var info: String?,

    @SerializedName("subscription_name")
    var subscriptionName: String?,

    @SerializedName("date_start")
    var dateStart: String?,

    @SerializedName("date_end")
    var dateEnd: String?,

    @SerializedName("date_return")
    var dateReturned: String?

) : BaseDataEntity<LibraryBookEntity> {

    /**
     * A null date string skips parsing and stays null. A non-null string goes to parseOrDefault,
     * whose handling of text that doesn't match the formatter decides the domain value.
     */
    override fun toEntity(): LibraryBookEntity {
        return LibraryBookEntity(
            title,
            author,
            barcode,
            info,
            subscriptionName,
            dateStart?.let { LibraryBookEntity.dateFormatter.parseOrDefault(it) },
            dateEnd?.let { LibraryBookEntity.dateFormatter.parseOrDefault(it) },
            dateReturned?.let { LibraryBookEntity.dateFormatter.parseOrDefault(it) }
        )
    }

    companion object {
        /**
         * Reverse of toEntity, turning a domain book back into its JSON form; a null entity gives
         * null rather than an empty record.
         */
        fun fromEntity(entity: LibraryBookEntity?): LibraryBookDataEntity? {
            if (entity == null)
                return null
            // Unlike toEntity, the dates go straight to formatOrDefault with no null check here,
            // so how null dates come out rests on that helper.
            return LibraryBookDataEntity(
                entity.title,
                entity.author,
                entity.barcode,
                entity.info,
                entity.subscriptionName,
                LibraryBookEntity.dateFormatter.formatOrDefault(entity.dateStart),
                LibraryBookEntity.dateFormatter.formatOrDefault(entity.dateEnd),
                LibraryBookEntity.dateFormatter.formatOrDefault(entity.dateReturned)
            )
        }
    }
}
