/*
 * Pairs an academic year string with an optional list of exam subjects and copies both through an
 * Android Parcel, with CREATOR reading back exactly what writeToParcel wrote, in the same order.
 */
package ru.hse.hsepplicant.domain

import android.os.Parcel
import android.os.Parcelable
import com.ixbefen.common.domain.entities.BaseEntity

data class ExamEntity(
    val academicYear: String? = null,
    val subjects: List<ExamSubjectEntity>? = null
) : BaseEntity {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(academicYear)
        // Subjects are written as 0 for null, or as 1, the count and then each subject, so three
        // subjects become 1, 3 and three subject records.
        if (subjects == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subjects.size)
            for (subject in subjects) {
                subject.writeToParcel(parcel, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<ExamEntity> {
        override fun createFromParcel(parcel: Parcel): ExamEntity {
            val academicYear = parcel.readString()
            val subjects = if (parcel.readInt() == 0) {
                null
            } else {
                // The count bounds the loop, and each ExamSubjectEntity.CREATOR call consumes one
                // subject's fields.
                val size = parcel.readInt()
                val list = ArrayList<ExamSubjectEntity>(size)
                for (i in 0 until size) {
                    list.add(ExamSubjectEntity.CREATOR.createFromParcel(parcel))
                }
                list
            }

            return ExamEntity(
                academicYear,
                subjects
            )
        }

        override fun newArray(size: Int): Array<ExamEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field so Android can find it by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ExamEntity> = Creator()
    }
}
