/*
 * Parcelable form of a classification group holding id, code, title, degree, locale, asset and
 * program count, rebuilt through the companion CREATOR. The four strings are written first with
 * writeString, which carries null itself, followed by three flagged optional fields. Read and
 * write order must match exactly, or every later field shifts.
 */
package ru.hse.hsepplicant.domain

import android.os.Parcel
import android.os.Parcelable

import com.ixbefen.common.domain.entities.BaseEntity

data class ClassificationGroupEntity(
    val id: String? = null,
    val code: String? = null,
    val title: String? = null,
    val degree: String? = null,
    val locale: LocaleEntity? = null,
    val asset: ProgramClassificationMacroAssetEntity? = null,
    val programsCount: Int? = null
): BaseEntity, Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ClassificationGroupEntity?> {
            // Each optional field consumes its flag first, and a nonzero flag makes the nested
            // CREATOR read that entity in place. So when locale is null, the next int read is the
            // asset flag.
            override fun createFromParcel(p: Parcel) = ClassificationGroupEntity(
                p.readString(),
                p.readString(),
                p.readString(),
                p.readString(),
                p.readInt().let { it != 0 }.let { if (it) LocaleEntity.CREATOR.createFromParcel(p) else null },
                p.readInt().let { it != 0 }.let { if (it) ProgramClassificationMacroAssetEntity.CREATOR.createFromParcel(p) else null },
                p.readInt().let { it != 0 }.let { if (it) p.readInt() else null }
            )

            override fun newArray(size: Int): Array<ClassificationGroupEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    // Nullable fields are preceded by a 0/1 presence flag
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(code)
        writeString(title)
        writeString(degree)
        if(locale == null) writeInt(0) else {
            writeInt(1)
            locale.writeToParcel(dest, flags)
        }
        if(asset == null) writeInt(0) else {
            writeInt(1)
            asset.writeToParcel(dest, flags)
        }
        if(programsCount == null) writeInt(0) else {
            writeInt(1)
            writeInt(programsCount)
        }
    }
}
