/*
 * Carries one exam subject's id, grade, title and optional localized title, and writes them to a
 * Parcel that the nested Creator reads back in the same order.
 */
package ru.hse.hsepplicant.domain

import android.os.Parcel
import android.os.Parcelable
import com.ixbefen.common.domain.entities.BaseEntity

data class ExamSubjectEntity(
    val id: String? = null,
    val grade: String? = null,
    val title: String? = null,
    val titleLocale: LocaleEntity? = null
) : BaseEntity {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(grade)
        parcel.writeString(title)
        // The locale is guarded by a 0/1 marker so a missing one reads back as null.
        if (titleLocale == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            titleLocale.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<ExamSubjectEntity> {
        override fun createFromParcel(parcel: Parcel): ExamSubjectEntity {
            // Kotlin evaluates these arguments left to right, which keeps the reads in the order
            // writeToParcel wrote id, grade, title and the marker.
            return ExamSubjectEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    LocaleEntity.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<ExamSubjectEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExamSubjectEntity> = Creator()
    }
}
