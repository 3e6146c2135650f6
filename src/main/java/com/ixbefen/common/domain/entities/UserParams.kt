/*
 * Holds three nullable flags, parcels them in declaration order and reads them back in the same
 * order.
 */
package com.ixbefen.common.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class UserParams(
    var hasPhone: Boolean?,
    var hasTimetable: Boolean?,
    var hasSubordinates: Boolean?
) : Parcelable {

    /**
     * readValue returns the boxed value or null, and as? turns anything else into null, so an
     * absent flag stays null rather than becoming false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(hasPhone)
        parcel.writeValue(hasTimetable)
        parcel.writeValue(hasSubordinates)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserParams> {
        override fun createFromParcel(parcel: Parcel): UserParams = UserParams(parcel)

        override fun newArray(size: Int): Array<UserParams?> = arrayOfNulls(size)
    }
}
