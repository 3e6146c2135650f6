/*
 * Bundles a classification's id, code, title, locale, macro and program count into a Parcelable
 * value that can cross Android component boundaries. writeToParcel emits the fields in a fixed
 * order, and the companion CREATOR rebuilds the object by reading them back in that same order, so
 * adding or reordering a field means changing both sides together.
 */
package ru.hse.hsepplicant.domain

import android.os.Parcel
import android.os.Parcelable

import com.ixbefen.common.domain.entities.BaseEntity

data class ClassificationEntity(
    val id: String? = null,
    val code: String? = null,
    val title: String? = null,
    val locale: LocaleEntity? = null,
    val macro: ProgramClassificationMacroEntity? = null,
    val programsCount: Int? = null
): BaseEntity, Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ClassificationEntity?> {
            // The strings come first because readString restores null directly. Each later field
            // reads a flag int first: a programsCount of 7 arrives as 1 then 7, while a 0 flag
            // yields null and reads nothing more.
            override fun createFromParcel(source: Parcel) = ClassificationEntity(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt().let { it != 0 }.let { if (it) LocaleEntity.CREATOR.createFromParcel(source) else null },
                source.readInt().let { it != 0 }.let { if (it) ProgramClassificationMacroEntity.CREATOR.createFromParcel(source) else null },
                source.readInt().let { it != 0 }.let { if (it) source.readInt() else null }
            )

            override fun newArray(size: Int): Array<ClassificationEntity?> {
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
        if(locale == null) writeInt(0) else {
            writeInt(1)
            locale.writeToParcel(dest, flags)
        }
        if(macro == null) writeInt(0) else {
            writeInt(1)
            macro.writeToParcel(dest, flags)
        }
        if(programsCount == null) writeInt(0) else {
            writeInt(1)
            writeInt(programsCount)
        }
    }
}
