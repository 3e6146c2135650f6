/*
 * A parcelable holding one nullable colour string.
 */
package ru.hse.hsepplicant.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * How a classification group is drawn: colorHex is a colour such as "#1F6FB2".
 */
data class ProgramClassificationMacroAssetEntity(
    val colorHex: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null colorHex is written as a null string, and readString returns it as null.
        dest.writeString(colorHex)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProgramClassificationMacroAssetEntity> =
            object : Parcelable.Creator<ProgramClassificationMacroAssetEntity> {
                override fun createFromParcel(source: Parcel) =
                    ProgramClassificationMacroAssetEntity(source.readString())

                override fun newArray(size: Int) = arrayOfNulls<ProgramClassificationMacroAssetEntity>(size)
            }
    }
}
