/*
 * Holds a named rule with an optional schedule and parcels it field by field, with
 * createFromParcel reading in the same order that writeToParcel writes.
 */
package com.ixbefen.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.ixbefen.common.domain.entities.BaseEntity

data class LibrariesOfficeRuleEntity(
    val name: String?,
    val schedule: LibrariesOfficeRuleScheduleEntity?
) : BaseEntity, Parcelable {

    companion object CREATOR : Parcelable.Creator<LibrariesOfficeRuleEntity> {
        override fun createFromParcel(parcel: Parcel): LibrariesOfficeRuleEntity {
            return LibrariesOfficeRuleEntity(
                name = parcel.readString(),
                schedule = if (parcel.readInt() == 0) null
                else LibrariesOfficeRuleScheduleEntity.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<LibrariesOfficeRuleEntity?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // A 0 or 1 flag comes before the schedule so that null survives the round trip. The
        // schedule's fields then follow directly, with no length prefix.
        if (schedule == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            schedule.writeToParcel(parcel, flags)
        }
    }
}
