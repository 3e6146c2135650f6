/*
 * Carries the planned student places for one academic year, split into free, paid and
 * paid-for-foreigners counts, and moves them through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the four fields in the same order, because a Parcel stores
 * no field names.
 */
package ru.hse.hsepplicant.domain

import android.os.Parcel
import android.os.Parcelable

import com.ixbefen.common.domain.entities.BaseEntity

data class ProgramStudentCapacityEntity(
    val academicYear: String? = null,
    val freeCapacity: Int? = null,
    val paidCapacity: Int? = null,
    val paidForeignersCapacity: Int? = null
) : BaseEntity, Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(academicYear)
        // Each nullable count is written as a flag, 0 for null and otherwise 1 followed by the
        // value, so a null and a real 0 stay apart: 25 becomes 1, 25 while null becomes just 0.
        if (freeCapacity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(freeCapacity)
        }

        if (paidCapacity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(paidCapacity)
        }

        if (paidForeignersCapacity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(paidForeignersCapacity)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProgramStudentCapacityEntity> {
        override fun createFromParcel(parcel: Parcel): ProgramStudentCapacityEntity {
            // Named arguments are evaluated in source order, so each flag is read just before its
            // value, matching the write order above.
            return ProgramStudentCapacityEntity(
                academicYear = parcel.readString(),
                freeCapacity = if (parcel.readInt() == 0) null else parcel.readInt(),
                paidCapacity = if (parcel.readInt() == 0) null else parcel.readInt(),
                paidForeignersCapacity = if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<ProgramStudentCapacityEntity?> {
            return arrayOfNulls(size)
        }
    }
}
