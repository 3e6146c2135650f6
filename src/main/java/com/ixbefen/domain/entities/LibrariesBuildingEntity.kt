/*
 * Describes a library building (numeric id, campus, name, address and optional coordinates) in a
 * form that can be put into a Parcel. writeToParcel writes the id and three strings, then a 0/1
 * flag and, when the flag is 1, the coordinates inline, and Creator mirrors that sequence exactly.
 */
package com.ixbefen.domain.entities

import android.os.Parcel
import android.os.Parcelable

import com.ixbefen.common.domain.entities.BaseEntity

data class LibrariesBuildingEntity(
    val id: Int,
    val campus: String?,
    val name: String?,
    val address: String?,
    val coordinates: LibrariesBuildingCoordinatesEntity?,
) : BaseEntity {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(campus)
        parcel.writeString(name)
        parcel.writeString(address)
        // The flag is needed because the coordinates are written inline rather than as a
        // parcelable; for null, only the int 0 is written and the reader stops there.
        if (coordinates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            coordinates.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<LibrariesBuildingEntity> {
        override fun createFromParcel(parcel: Parcel): LibrariesBuildingEntity {
            // The flag is read just before the coordinates: 0 gives null, and otherwise the
            // coordinates' CREATOR reads the next two doubles.
            return LibrariesBuildingEntity(
                id = parcel.readInt(),
                campus = parcel.readString(),
                name = parcel.readString(),
                address = parcel.readString(),
                coordinates = if (parcel.readInt() == 0) null else LibrariesBuildingCoordinatesEntity.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<LibrariesBuildingEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LibrariesBuildingEntity> = Creator()
    }
}
