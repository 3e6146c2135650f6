/*
 * Makes a building record (ids, optional name, address and campus, location, distance, near flag)
 * parcelable. writeToParcel and createFromParcel must keep the same field order, since a Parcel
 * carries no field names.
 */
package com.ixbefen.domain.entities

import android.os.Parcel
import android.os.Parcelable

import com.ixbefen.common.domain.entities.BaseEntity

data class RoomsBuildingEntity(
    var _id: String,
    var id: String,
    var name: String?,
    var address: String?,
    var campus: String?,
    var location: BuildingLocationEntity,
    var distance: Int,
    var near: Boolean = false,
    var smarteventId: String = ""
) : BaseEntity {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(_id)
            writeString(id)
            writeString(name)
            writeString(address)
            writeString(campus)
            // The location is written in place by its own writeToParcel, so reading must call
            // BuildingLocationEntity.createFromParcel at this same position.
            location.writeToParcel(parcel, flags)
            writeInt(distance)
            // The flag is stored as an int: true becomes 1, false becomes 0, and any nonzero reads
            // back as true.
            writeInt(if (near) 1 else 0)
            writeString(smarteventId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomsBuildingEntity> {
        override fun createFromParcel(parcel: Parcel): RoomsBuildingEntity {
            return parcel.run {
                // Fields are read in write order; _id, id and smarteventId are forced non-null, so
                // a null in any of those slots throws.
                RoomsBuildingEntity(
                    readString()!!,
                    readString()!!,
                    readString(),
                    readString(),
                    readString(),
                    BuildingLocationEntity.createFromParcel(this),
                    readInt(),
                    readInt() != 0,
                    readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<RoomsBuildingEntity?> {
            return arrayOfNulls(size)
        }
    }
}
