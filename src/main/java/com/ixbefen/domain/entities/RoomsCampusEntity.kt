/*
 * Makes a campus group (optional near flag, optional campus name, list of buildings) parcelable.
 * The buildings are written after a count, each in RoomsBuildingEntity's own parcel format, so the
 * reader must consume exactly the sequence of values the writer produced.
 */
package com.ixbefen.domain.entities

import android.os.Parcel
import android.os.Parcelable

import com.ixbefen.common.domain.entities.BaseEntity

data class RoomsCampusEntity(
    var near: Boolean?,
    var campus: String?,
    var buildings: ArrayList<RoomsBuildingEntity>
) : BaseEntity {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // The nullable flag takes a presence int before the value: null writes 0, true writes
            // 1 then 1, and false writes 1 then 0.
            near?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            writeString(campus)
            writeInt(buildings.size)
            buildings.map {
                it.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomsCampusEntity> {
        override fun createFromParcel(parcel: Parcel): RoomsCampusEntity {
            return parcel.run {
                val near =
                    if (readInt() != 0) {
                        readInt() != 0
                    } else {
                        null
                    }
                val campus = readString()
                // The count written earlier tells how many building records follow; for example, 3
                // reads three records in a row.
                val buildingsSize = readInt()
                val buildings = ArrayList<RoomsBuildingEntity>(buildingsSize)
                for (i in 0 until buildingsSize) {
                    buildings.add(RoomsBuildingEntity.createFromParcel(this))
                }
                RoomsCampusEntity(near, campus, buildings)
            }
        }

        override fun newArray(size: Int): Array<RoomsCampusEntity?> {
            return arrayOfNulls(size)
        }
    }
}
