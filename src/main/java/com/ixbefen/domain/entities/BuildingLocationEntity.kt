/*
 * Parcels a building location by hand. It writes the type string, then a coordinate count, then
 * each coordinate as a double, with -1 as the count for a null list. createFromParcel reads in the
 * same order, so the two methods must change together.
 */
package com.ixbefen.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.ixbefen.common.domain.entities.BaseEntity

/**
 * A building's position: coordinates are [longitude, latitude].
 */
data class BuildingLocationEntity(
    val type: String?,
    val coordinates: List<Double>?
) : BaseEntity {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        if (coordinates == null) {
            parcel.writeInt(-1)
        } else {
            parcel.writeInt(coordinates.size)
            coordinates.forEach { parcel.writeDouble(it) }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BuildingLocationEntity> {
        override fun createFromParcel(parcel: Parcel): BuildingLocationEntity {
            val type = parcel.readString()
            val size = parcel.readInt()
            // Any negative count restores null, so a null list (-1) and an empty list (0) stay
            // distinct after a round trip.
            val coordinates = if (size < 0) null else List(size) { parcel.readDouble() }
            return BuildingLocationEntity(type, coordinates)
        }

        override fun newArray(size: Int): Array<BuildingLocationEntity?> = arrayOfNulls(size)
    }
}
