/*
 * Parcels code as an int, then message and name as strings, and reads them back in that order.
 */
package com.ixbefen.common.domain.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * code is the HTTP status (0 when unknown), name the server's error name.
 */
data class ErrorEntity(
    var code: Int = 0,
    var message: String = "Произошла ошибка",
    var name: String? = null
) : BaseEntity {

    /**
     * The order must match writeToParcel; a null message read back becomes an empty string, not
     * the default text.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(message)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ErrorEntity> {
        override fun createFromParcel(parcel: Parcel): ErrorEntity = ErrorEntity(parcel)

        override fun newArray(size: Int): Array<ErrorEntity?> = arrayOfNulls(size)
    }
}
