/*
 * Holds two nullable strings, ru and en, and parcels them as two strings in a fixed order.
 */
package com.ixbefen.covid.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.ixbefen.common.domain.entities.BaseEntity

data class CovidStatusEntityStatusDescription(
    val ru: String?,
    val en: String?
) : BaseEntity {
    /**
     * Writing ru then en, and reading them back in that order, is the whole contract.
     * CovidStatusEntity calls this method and this CREATOR directly after its presence flag, so
     * adding a field here also changes its parcel layout.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(ru)
            writeString(en)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CovidStatusEntityStatusDescription> {
            override fun createFromParcel(parcel: Parcel): CovidStatusEntityStatusDescription = parcel.run {
                CovidStatusEntityStatusDescription(
                    readString(),
                    readString()
                )
            }

            override fun newArray(size: Int): Array<CovidStatusEntityStatusDescription?> = arrayOfNulls(size)
        }
    }
}
