/*
 * A parcelable title with an optional nested asset, marked by a 0/1 flag.
 */
package ru.hse.hsepplicant.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * The classification group a program's classification belongs to, with how it is drawn.
 */
data class ProgramClassificationMacroEntity(
    val title: String? = null,
    val asset: ProgramClassificationMacroAssetEntity? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // The asset is written inline after its flag, and the reader checks the flag before
        // calling the asset's CREATOR.
        if (asset == null) dest.writeInt(0) else {
            dest.writeInt(1)
            asset.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProgramClassificationMacroEntity> =
            object : Parcelable.Creator<ProgramClassificationMacroEntity> {
                // Positional arguments are evaluated left to right, so the title is read before
                // the flag.
                override fun createFromParcel(source: Parcel) = ProgramClassificationMacroEntity(
                    source.readString(),
                    if (source.readInt() == 0) null
                    else ProgramClassificationMacroAssetEntity.CREATOR.createFromParcel(source)
                )

                override fun newArray(size: Int) = arrayOfNulls<ProgramClassificationMacroEntity>(size)
            }
    }
}
