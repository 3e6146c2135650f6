/*
 * Parcels a location by hand: name, city and type as strings, then latitude and longitude as boxed
 * values, read back in the same order by the private constructor through CREATOR. EmployerEntity
 * writes one inline inside its own parcel.
 */
package com.ixbefen.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.ixbefen.common.domain.entities.BaseEntity

/**
 * Where a vacancy or employer is. type is the location type the server gives with the
 * coordinates.
 */
data class PlaceEntity(
    var name: String?,
    var city: String?,
    var type: String?,
    var lat: Double?,
    var lon: Double?
) : BaseEntity {

    /**
     * readValue with the safe cast keeps a missing coordinate null rather than 0.0.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(city)
        parcel.writeString(type)
        parcel.writeValue(lat)
        parcel.writeValue(lon)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PlaceEntity> {
        override fun createFromParcel(parcel: Parcel): PlaceEntity = PlaceEntity(parcel)

        override fun newArray(size: Int): Array<PlaceEntity?> = arrayOfNulls(size)
    }
}
