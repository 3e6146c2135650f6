/*
 * Pairs an academic year label with a ruble price and parcels both for Android. ProgramEntity
 * writes and reads lists of these entries inline, using this class's writeToParcel and CREATOR.
 */
package ru.hse.hsepplicant.domain

import android.os.Parcel
import android.os.Parcelable
import com.ixbefen.common.domain.entities.BaseEntity

data class ProgramPriceEntity(
    val academicYear: String? = null,
    val priceRub: Long? = null
) : BaseEntity, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(academicYear)
        // The 0/1 flag keeps a null price distinct from a zero price: null writes 0, while a price
        // of 0 writes 1 then 0L.
        if (priceRub == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(priceRub)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ProgramPriceEntity> {
        override fun createFromParcel(parcel: Parcel): ProgramPriceEntity {
            return ProgramPriceEntity(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ProgramPriceEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProgramPriceEntity> = Creator()
    }
}
