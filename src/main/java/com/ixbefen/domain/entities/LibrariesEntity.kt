/*
 * Represents a library with an optional building and office list in a form that can be put into a
 * Parcel. writeToParcel writes five strings, then a 0/1 flag and the inline building, then a 0/1
 * flag, a count and each office inline. Creator reads the same sequence into locals and builds the
 * entity last. Nested objects are read through their own CREATOR fields, so each nested write must
 * produce exactly what its reader consumes.
 */
package com.ixbefen.domain.entities

import android.os.Parcel
import android.os.Parcelable

import com.ixbefen.common.domain.entities.BaseEntity

data class LibrariesEntity(
    val id: String,
    val name: String?,
    val addressHint: String?,
    val buildingId: String?,
    val buildingSource: String?,
    val building: LibrariesBuildingEntity?,
    val offices: List<LibrariesOfficeEntity>?
) : BaseEntity {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(addressHint)
        parcel.writeString(buildingId)
        parcel.writeString(buildingSource)
        if (building == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            building.writeToParcel(parcel, flags)
        }
        // A null list writes only 0, while an empty list writes 1 followed by a size of 0, so the
        // reader can tell the two apart; two offices give 1, 2, then both offices.
        if (offices == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(offices.size)
            for (office in offices) {
                office.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<LibrariesEntity> {
        override fun createFromParcel(parcel: Parcel): LibrariesEntity {
            // The writer always puts the non-null id first, and !! throws a NullPointerException
            // if this position yields null.
            val id = parcel.readString()!!
            val name = parcel.readString()
            val addressHint = parcel.readString()
            val buildingId = parcel.readString()
            val buildingSource = parcel.readString()

            val building = if (parcel.readInt() == 0) null else LibrariesBuildingEntity.CREATOR.createFromParcel(parcel)

            val offices: List<LibrariesOfficeEntity>?

            if (parcel.readInt() == 0) {
                offices = null
            } else {
                val offSize = parcel.readInt()
                // Capacity is preset to the written count, and the loop reads exactly offSize
                // offices.
                val officesList = ArrayList<LibrariesOfficeEntity>(offSize)
                for (i in 0 until offSize) {
                    officesList.add(LibrariesOfficeEntity.CREATOR.createFromParcel(parcel))
                }
                offices = officesList
            }

            return LibrariesEntity(
                id = id,
                name = name,
                addressHint = addressHint,
                buildingId = buildingId,
                buildingSource = buildingSource,
                building = building,
                offices = offices
            )
        }

        override fun newArray(size: Int): Array<LibrariesEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LibrariesEntity> = Creator()
    }
}
