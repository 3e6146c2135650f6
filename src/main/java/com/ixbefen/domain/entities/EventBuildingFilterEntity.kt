/*
 * Carries one building filter option, an id and a name, through an Android Parcel. The private
 * constructor reads the two strings in the same order that writeToParcel writes them.
 */
package com.ixbefen.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.ixbefen.common.domain.entities.BaseEntity

data class EventBuildingFilterEntity(
    var id: String,
    var name: String
): BaseEntity {
    /**
     * Both reads use a non-null assertion, so a parcel in which id or name was written as null
     * throws on reading.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework rebuilds instances through createFromParcel, and newArray returns an array of
     * nulls.
     */
    companion object CREATOR : Parcelable.Creator<EventBuildingFilterEntity> {
        override fun createFromParcel(parcel: Parcel): EventBuildingFilterEntity {
            return EventBuildingFilterEntity(parcel)
        }

        override fun newArray(size: Int): Array<EventBuildingFilterEntity?> {
            return arrayOfNulls(size)
        }
    }
}
