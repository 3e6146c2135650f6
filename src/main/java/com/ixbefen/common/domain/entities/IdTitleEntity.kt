package com.ixbefen.common.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class IdTitleEntity(
    val id: String? = null,
    val title: String? = null
) : BaseEntity {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<IdTitleEntity> {
        override fun createFromParcel(parcel: Parcel): IdTitleEntity = IdTitleEntity(parcel)

        override fun newArray(size: Int): Array<IdTitleEntity?> = arrayOfNulls(size)

        /**
         * Titles joined with ", ", e.g. "Москва, Пермь"; items without a title are skipped.
         */
        fun join(list: List<IdTitleEntity>?): String =
            list.orEmpty().mapNotNull { it.title }.joinToString(", ")

        /**
         * The numeric ids, or null for a null or empty list. Ids that are not numbers are skipped.
         */
        fun joinAsInts(list: List<IdTitleEntity>?): IntArray? =
            list?.takeIf { it.isNotEmpty() }
                ?.mapNotNull { it.id?.toIntOrNull() }
                ?.toIntArray()
    }
}
