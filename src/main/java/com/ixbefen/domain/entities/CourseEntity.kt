/*
 * Describes a course with grading, schedule and academic-level data plus optional lecturers and
 * sections, and serialises it through Parcelable. writeToParcel emits fields in a fixed order that
 * the private Parcel constructor reads back by position, using presence flags for the nullable
 * boolean and lists. The companion maps the level code to a localised label and defines
 * CourseType, which can be looked up by its type string.
 */
package com.ixbefen.domain.entities

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.core.common.string
import com.ixbefen.domain.R
import com.ixbefen.search.domain.entities.DumpEntity

data class CourseEntity(
    val id: String,
    val smartLmsId: String?,
    val title: String?,
    val image: String?,
    val progress: Int = 0,
    val progressMax: Int = 0,
    val grade: Int = 0,
    val gradeMax: Int = 0,
    val credits: Int = 0,
    val hours: Int = 0,
    val year: Int = 0,
    val lecturesCount: Int = 0,
    val seminarsCount: Int = 0,
    val academicYear: Int = 0,
    val academicModule: Int = 0,
    val level: String?,
    val link: String?,
    val isMain: Boolean?,
    val lecturers: List<DumpEntity>?,
    val sections: List<CourseSectionEntity>?
) : BaseEntity, Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CourseEntity> = Creator()

        /**
         * Returns the localised label for the three recognised level codes; a null or any other
         * level yields an empty string.
         */
        fun getCourseType(courseEntity: CourseEntity): String {
            return when (courseEntity.level) {
                "LEVEL_BACHELOR" -> string(R.string.level_bachelor)
                "LEVEL_SPECIALIST" -> string(R.string.level_specialist)
                "LEVEL_MASTER" -> string(R.string.level_master)
                else -> ""
            }
        }

        enum class CourseType(val type: String) {
            COURSE_TYPE_CURRENT("COURSE_TYPE_CURRENT"),
            COURSE_TYPE_MAIN("COURSE_TYPE_MAIN"),
            COURSE_TYPE_OPTIONAL("COURSE_TYPE_OPTIONAL"),
            COURSE_TYPE_MINOR("COURSE_TYPE_MINOR"),
            /**
             * Joins the earlier constants by name, giving
             * COURSE_TYPE_MAIN,COURSE_TYPE_OPTIONAL,COURSE_TYPE_MINOR; they already exist because
             * they are declared first.
             */
            COURSE_TYPE_ALL(
                TextUtils.join(
                    ",", arrayOf(
                        COURSE_TYPE_MAIN, COURSE_TYPE_OPTIONAL, COURSE_TYPE_MINOR
                    )
                )
            );

            companion object {
                /**
                 * Unmatched input, such as an empty string, falls back to COURSE_TYPE_ALL, so this
                 * never returns null.
                 */
                fun of(type: String): CourseType =
                    values().find { it.type == type } ?: COURSE_TYPE_ALL
            }
        }
    }

    class Creator : Parcelable.Creator<CourseEntity> {
        override fun createFromParcel(parcel: Parcel): CourseEntity {
            return CourseEntity(parcel)
        }

        override fun newArray(size: Int): Array<CourseEntity?> {
            return arrayOfNulls(size)
        }
    }

    // Nullable fields are preceded by a presence flag (0 = null, 1 = value follows)
    @Suppress("UNCHECKED_CAST")
    private constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        smartLmsId = parcel.readString(),
        title = parcel.readString(),
        image = parcel.readString(),
        progress = parcel.readInt(),
        progressMax = parcel.readInt(),
        grade = parcel.readInt(),
        gradeMax = parcel.readInt(),
        credits = parcel.readInt(),
        hours = parcel.readInt(),
        year = parcel.readInt(),
        lecturesCount = parcel.readInt(),
        seminarsCount = parcel.readInt(),
        academicYear = parcel.readInt(),
        academicModule = parcel.readInt(),
        level = parcel.readString(),
        link = parcel.readString(),
        isMain = when (parcel.readInt()) {
            // A zero flag means null; otherwise a second int follows, so the pair 1, 0 decodes to
            // false and 1, 1 to true.
            0 -> null
            else -> parcel.readInt() != 0
        },
        lecturers = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            parcel.readParcelable<DumpEntity>(
                CourseEntity::class.java.classLoader
            )
        } as List<DumpEntity>,
        sections = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // Sections are written inline by writeToParcel rather than writeParcelable, so they
            // are read back directly through the section CREATOR without a class-name header.
            CourseSectionEntity.createFromParcel(
                parcel
            )
        }
    )

    override fun describeContents(): Int = 0

    /**
     * Field order here is the format the private constructor reads; adding or reordering a field
     * requires the same change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(smartLmsId)
        parcel.writeString(title)
        parcel.writeString(image)
        parcel.writeInt(progress)
        parcel.writeInt(progressMax)
        parcel.writeInt(grade)
        parcel.writeInt(gradeMax)
        parcel.writeInt(credits)
        parcel.writeInt(hours)
        parcel.writeInt(year)
        parcel.writeInt(lecturesCount)
        parcel.writeInt(seminarsCount)
        parcel.writeInt(academicYear)
        parcel.writeInt(academicModule)
        parcel.writeString(level)
        parcel.writeString(link)
        when (isMain) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (isMain) 1 else 0)
            }
        }
        // Presence flag, then size, then items; an empty list writes 1, 0 and reads back as empty,
        // not null.
        if (lecturers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lecturers.size)
            for (lecturer in lecturers) {
                parcel.writeParcelable(lecturer, flags)
            }
        }
        if (sections == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sections.size)
            for (section in sections) {
                section.writeToParcel(parcel, flags)
            }
        }
    }
}
