/*
 * Parcels the three fields as strings in declaration order, and the Parcel constructor reads them
 * back in that same order.
 */
package com.ixbefen.common.domain.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * A catalog item (industry, campus, nationality …); equal items have equal fields.
 */
data class CareerCatalogEntity(
    val id: String,
    val name: String?,
    val description: String? = null
) : BaseEntity {

    /**
     * A null id read from the parcel becomes an empty string, since id is non-null; name and
     * description keep null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(description)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CareerCatalogEntity> {
        override fun createFromParcel(parcel: Parcel): CareerCatalogEntity =
            CareerCatalogEntity(parcel)

        override fun newArray(size: Int): Array<CareerCatalogEntity?> = arrayOfNulls(size)
    }
}
