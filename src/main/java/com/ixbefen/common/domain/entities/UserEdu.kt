/*
 * Parcels a user's education record as seven nullable strings. The Parcel constructor reads them
 * in the exact order writeToParcel writes them, uniTitle through speciality, because Parcel values
 * are matched by position, not by name.
 */
package com.ixbefen.common.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class UserEdu(
    var uniTitle: String?,
    var graduationYear: String?,
    var startYear: String?,
    var degree: String?,
    var programTitle: String?,
    var facultyTitle: String?,
    var speciality: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * This write order must match the constructor's reads, and graduationYear comes before
     * startYear here. Years are kept as strings, so no numeric check happens on either side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uniTitle)
        parcel.writeString(graduationYear)
        parcel.writeString(startYear)
        parcel.writeString(degree)
        parcel.writeString(programTitle)
        parcel.writeString(facultyTitle)
        parcel.writeString(speciality)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserEdu> {
        override fun createFromParcel(parcel: Parcel): UserEdu =
            UserEdu(parcel)

        override fun newArray(size: Int): Array<UserEdu?> =
            arrayOfNulls(size)
    }
}
