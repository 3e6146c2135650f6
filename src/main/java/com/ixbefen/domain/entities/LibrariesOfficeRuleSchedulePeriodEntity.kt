/*
 * Holds one schedule period, an int id and a time string, and parcels them as an int followed by a
 * string, with no presence flag.
 */
package com.ixbefen.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.ixbefen.common.domain.entities.BaseEntity

data class LibrariesOfficeRuleSchedulePeriodEntity(
    val id: Int,
    val time: String?
) : BaseEntity, Parcelable {

    companion object CREATOR : Parcelable.Creator<LibrariesOfficeRuleSchedulePeriodEntity> {
        override fun createFromParcel(parcel: Parcel): LibrariesOfficeRuleSchedulePeriodEntity {
            return LibrariesOfficeRuleSchedulePeriodEntity(
                id = parcel.readInt(),
                time = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LibrariesOfficeRuleSchedulePeriodEntity?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * Schedules write periods back to back after a count, so this must write exactly the int and
     * string that createFromParcel reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(time)
    }
}
