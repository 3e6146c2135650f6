/*
 * Holds a latitude/longitude pair and flattens it into a Parcel as two doubles, lat first, which
 * Creator reads back in the same order.
 */
package com.ixbefen.domain.entities

import android.os.Parcel
import android.os.Parcelable

import com.ixbefen.common.domain.entities.BaseEntity

data class LibrariesBuildingCoordinatesEntity(
    val lat: Double,
    val lng: Double
) : BaseEntity {

    /**
     * No presence flag is written because both values are non-null, and reading them in any other
     * order would swap lat and lng.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<LibrariesBuildingCoordinatesEntity> {
        override fun createFromParcel(parcel: Parcel): LibrariesBuildingCoordinatesEntity {
            return LibrariesBuildingCoordinatesEntity(
                lat = parcel.readDouble(),
                lng = parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<LibrariesBuildingCoordinatesEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LibrariesBuildingCoordinatesEntity> = Creator()
    }
}
