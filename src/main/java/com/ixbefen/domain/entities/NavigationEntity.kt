/*
 * A Parcelable pair of room and floor numbers, written and read as two ints, room first.
 */
package com.ixbefen.domain.entities

import android.os.Parcel
import android.os.Parcelable

import com.ixbefen.common.domain.entities.BaseEntity

data class NavigationEntity(var room: Int, var floor: Int) : BaseEntity {

    /**
     * Returns 0 since no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(room)
            writeInt(floor)
        }
    }


    companion object CREATOR : Parcelable.Creator<NavigationEntity> {
        /**
         * Reads room before floor to match writeToParcel; swapping the two reads would swap the
         * values.
         */
        override fun createFromParcel(parcel: Parcel): NavigationEntity {
            return parcel.run {
                NavigationEntity(
                    room = readInt(),
                    floor = readInt()
                )
            }
        }

        override fun newArray(size: Int): Array<NavigationEntity?> {
            return arrayOfNulls(size)
        }
    }

}
