/*
 * Describes a rule's schedule: an id, a sanitary day text, open and close period lists and an
 * optional open-now flag, and parcels them. Each list and the flag is preceded by a presence int,
 * 0 for null and 1 otherwise. createFromParcel reads the values in exactly the order writeToParcel
 * writes them, so reordering either side shifts every later read.
 */
package com.ixbefen.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.ixbefen.common.domain.entities.BaseEntity

data class LibrariesOfficeRuleScheduleEntity(
    val id: String?,
    val sanitaryDay: String?,
    val openPeriods: List<LibrariesOfficeRuleSchedulePeriodEntity>?,
    val closePeriods: List<LibrariesOfficeRuleSchedulePeriodEntity>?,
    val openNow: Boolean?
) : BaseEntity, Parcelable {

    companion object CREATOR : Parcelable.Creator<LibrariesOfficeRuleScheduleEntity> {
        override fun createFromParcel(parcel: Parcel): LibrariesOfficeRuleScheduleEntity {
            return LibrariesOfficeRuleScheduleEntity(
                id = parcel.readString(),
                sanitaryDay = parcel.readString(),
                openPeriods = if (parcel.readInt() == 0) null else {
                    // The count comes right after a presence flag of 1. Each period is then read
                    // inline by its own creator, which consumes one int and one string.
                    val size = parcel.readInt()
                    ArrayList<LibrariesOfficeRuleSchedulePeriodEntity>(size).apply {
                        for (i in 0 until size) add(
                            LibrariesOfficeRuleSchedulePeriodEntity.createFromParcel(
                                parcel
                            )
                        )
                    }
                },
                closePeriods = if (parcel.readInt() == 0) null else {
                    // This uses the same layout as the open periods and is read right after them,
                    // so the two lists cannot swap places in writeToParcel.
                    val size = parcel.readInt()
                    ArrayList<LibrariesOfficeRuleSchedulePeriodEntity>(size).apply {
                        for (i in 0 until size) add(
                            LibrariesOfficeRuleSchedulePeriodEntity.createFromParcel(
                                parcel
                            )
                        )
                    }
                },
                openNow = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LibrariesOfficeRuleScheduleEntity?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(sanitaryDay)
        // A null list writes only 0, while an empty list writes 1 followed by a size of 0.
        if (openPeriods == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(openPeriods.size)
            for (period in openPeriods) {
                period.writeToParcel(parcel, flags)
            }
        }
        if (closePeriods == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(closePeriods.size)
            for (period in closePeriods) {
                period.writeToParcel(parcel, flags)
            }
        }
        // The Boolean takes two ints when present: true becomes 1, 1 and false becomes 1, 0. Null
        // is a single 0.
        if (openNow == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (openNow) 1 else 0)
        }
    }
}
