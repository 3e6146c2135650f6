/*
 * Holds one study program's data, almost all of it nullable, and flattens it to and from an
 * Android Parcel. writeToParcel emits the fields in declaration order, and
 * Creator.createFromParcel reads them back in that same order. Nested entities are rebuilt through
 * their own CREATOR objects. The two methods share no state; their only contract is the parcel
 * layout, so adding, removing or reordering a field means changing both in step.
 */
package ru.hse.hsepplicant.domain

import android.os.Parcel
import android.os.Parcelable
import com.ixbefen.common.domain.entities.BaseEntity

data class ProgramEntity(
    val id: String? = null,
    val title: String? = null,
    val locale: LocaleEntity? = null,
    val annotation: String? = null,
    val annotationLocale: LocaleEntity? = null,
    val bannerImageUrl: String? = null,
    val programDegree: String? = null,
    val studyForm: String? = null,
    val classification: ClassificationEntity? = null,
    val academicYearsCount: Float? = null,
    val campus: String? = null,
    val faculty: FacultyEntity? = null,
    val languages: List<String>? = null,
    val exams: List<ExamEntity>? = null,
    val studentCapacity: List<ProgramStudentCapacityEntity>? = null,
    val price: List<ProgramPriceEntity>? = null,
    val persons: List<PersonEntity>? = null,
    var isFave: Boolean? = null
) : BaseEntity, Parcelable {

    /**
     * Strings go straight to writeString. Every other nullable field gets an int flag first, 0 for
     * null and 1 for present, because otherwise the reader could not tell a missing value from the
     * next field's data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        if (locale == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            locale.writeToParcel(parcel, flags)
        }
        parcel.writeString(annotation)
        if (annotationLocale == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            annotationLocale.writeToParcel(parcel, flags)
        }
        parcel.writeString(bannerImageUrl)
        parcel.writeString(programDegree)
        parcel.writeString(studyForm)
        if (classification == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            classification.writeToParcel(parcel, flags)
        }
        // An academicYearsCount of 3.5 writes 1 then 3.5. Null writes only 0, so the reader skips
        // readFloat.
        if (academicYearsCount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeFloat(academicYearsCount)
        }
        parcel.writeString(campus)
        if (faculty == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            faculty.writeToParcel(parcel, flags)
        }
        // This field needs no presence flag: writeStringList records a null list itself, and
        // createStringArrayList returns null for it on the read side.
        parcel.writeStringList(languages)
        // Each list writes a flag, then a count, then every element. Two exams write 1, 2 and then
        // two exam records, which the reader consumes with two readInt calls and two
        // createFromParcel calls. An empty list writes 1, 0 and reads back as an empty list, not
        // null.
        if (exams == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(exams.size)
            exams.forEach { it.writeToParcel(parcel, flags) }
        }
        if (studentCapacity == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(studentCapacity.size)
            studentCapacity.forEach { it.writeToParcel(parcel, flags) }
        }
        if (price == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(price.size)
            price.forEach { it.writeToParcel(parcel, flags) }
        }
        if (persons == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(persons.size)
            persons.forEach { it.writeToParcel(parcel, flags) }
        }
        // When isFave is set it takes two ints: true writes 1, 1 and false writes 1, 0, while null
        // writes a single 0. The !! is needed because Kotlin cannot smart-cast a var property.
        if (isFave == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFave!!) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ProgramEntity> {
        /**
         * Arguments are evaluated left to right, so each read consumes the parcel in the order
         * writeToParcel wrote it. One misplaced read or flag shifts every later field onto the
         * wrong data.
         */
        override fun createFromParcel(parcel: Parcel): ProgramEntity {
            return ProgramEntity(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else LocaleEntity.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else LocaleEntity.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ClassificationEntity.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else FacultyEntity.CREATOR.createFromParcel(parcel),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<ExamEntity>(size).apply { repeat(size) { add(ExamEntity.CREATOR.createFromParcel(parcel)) } } },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<ProgramStudentCapacityEntity>(size).apply { repeat(size) { add(ProgramStudentCapacityEntity.CREATOR.createFromParcel(parcel)) } } },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<ProgramPriceEntity>(size).apply { repeat(size) { add(ProgramPriceEntity.CREATOR.createFromParcel(parcel)) } } },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<PersonEntity>(size).apply { repeat(size) { add(PersonEntity.CREATOR.createFromParcel(parcel)) } } },
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ProgramEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * These are named string codes grouped by prefix. The fields above hold plain strings, so
     * nothing in this class checks a value against them.
     */
    companion object {
        const val DEGREE_BACHELOR = "DEGREE_BACHELOR"
        const val DEGREE_SPECIALIST = "DEGREE_SPECIALIST"
        const val DEGREE_MASTER = "DEGREE_MASTER"

        const val STUDY_FORM_INTRAMURAL = "STUDY_FORM_INTRAMURAL"
        const val STUDY_FORM_EXTRAMURAL = "STUDY_FORM_EXTRAMURAL"
        const val STUDY_FORM_PART_TIME = "STUDY_FORM_PART_TIME"
        const val STUDY_FORM_ONLINE = "STUDY_FORM_ONLINE"

        const val LANGUAGE_RU = "LANGUAGE_RU"
        const val LANGUAGE_EN = "LANGUAGE_EN"

        const val CAMPUS_MOS = "CAMPUS_MOS"
        const val CAMPUS_SPB = "CAMPUS_SPB"
        const val CAMPUS_PERM = "CAMPUS_PERM"
        const val CAMPUS_NNOV = "CAMPUS_NNOV"

        const val PRICE_PAID = "PAID"
        const val PRICE_FREE = "FREE"

        @JvmField
        val CREATOR: Parcelable.Creator<ProgramEntity> = Creator()
    }
}
