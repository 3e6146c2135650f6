/*
 * Parcels a CV's rating row by hand: writeToParcel writes id, index, gpa, percentile and credits,
 * and the private constructor reads them back in that order through CREATOR.
 */
package com.ixbefen.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.ixbefen.common.domain.entities.BaseEntity

/**
 * A student's place in the rating: index is the position, gpa and percentile are as the server
 * formats them.
 */
data class CvRatingEntity(
    val id: String,
    val index: Int,
    val gpa: String?,
    val percentile: String?,
    val credits: Int
) : BaseEntity {

    /**
     * A null id read back becomes an empty string, since id is not nullable. gpa and percentile
     * stay nullable.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(index)
        parcel.writeString(gpa)
        parcel.writeString(percentile)
        parcel.writeInt(credits)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CvRatingEntity> {
        override fun createFromParcel(parcel: Parcel): CvRatingEntity = CvRatingEntity(parcel)

        override fun newArray(size: Int): Array<CvRatingEntity?> = arrayOfNulls(size)
    }
}
