/*
 * Maps a course record read by Gson to the domain CourseEntity and back. toEntity passes the id,
 * strings, main flag and nested lists through, turning each nullable count, grade or period number
 * into a non-null value, while fromEntity rebuilds the data record from the entity's fields.
 * Nested lecturers and sections convert element by element in both directions, and a null list
 * stays null.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.data.common.toEntityList
import com.ixbefen.domain.entities.CourseEntity

data class CourseDataEntity(
    @SerializedName("id") var id: String,
    @SerializedName("smart_lms_id") var smartLmsId: String?,
    @SerializedName("title") var title: String?,
    @SerializedName("image") var image: String?,
    @SerializedName("progress") var progress: Int?,
    @SerializedName("progress_max") var progressMax: Int?,
    @SerializedName("grade") var grade: Int?,
    @SerializedName("grade_max") var gradeMax: Int?,
    @SerializedName("credits") var credits: Int?,
    @SerializedName("hours") var hours: Int?,
    @SerializedName("year") var year: Int?,
    @SerializedName("lectures_count") var lecturesCount: Int?,
    @SerializedName("seminars_count") var seminarsCount: Int?,
    @SerializedName("academic_year_number") var academicYear: Int?,
    @SerializedName("academic_module_number") var academicModule: Int?,
    @SerializedName("level") var level: String?,
    @SerializedName("link") var link: String?,
    @SerializedName("main") var isMain: Boolean?,
    @SerializedName("lecturers") var lecturers: ArrayList<DumpDataEntity>?,
    @SerializedName("sections") var sections: ArrayList<CourseSectionDataEntity>?
) : BaseDataEntity<CourseEntity> {
    override fun toEntity(): CourseEntity {
        // Each missing numeric field becomes 0, so a null progress with progressMax 10 yields
        // progress 0 of 10, which looks the same as real zero progress.
        return CourseEntity(
            id, smartLmsId, title, image,
            progress ?: 0, progressMax ?: 0,
            grade ?: 0, gradeMax ?: 0,
            credits ?: 0, hours ?: 0, year ?: 0,
            lecturesCount ?: 0, seminarsCount ?: 0,
            academicYear ?: 0, academicModule ?: 0,
            level, link, isMain,
            lecturers?.toEntityList(),
            sections?.toEntityList()
        )
    }

    companion object {
        fun fromEntity(entity: CourseEntity): CourseDataEntity {
            // run lets the entity's properties be read without qualification, so each argument
            // below is the matching field of entity.
            return entity.run {
                CourseDataEntity(
                    id, smartLmsId, title, image,
                    progress, progressMax, grade, gradeMax,
                    credits, hours, year, lecturesCount, seminarsCount,
                    academicYear, academicModule, level, link, isMain,
                    lecturers?.map { DumpDataEntity.fromEntity(it) } as ArrayList<DumpDataEntity>?,
                    sections?.map {
                        // Sections are rebuilt from title and description alone, the only two
                        // fields the section data record holds.
                        CourseSectionDataEntity(
                            it.title,
                            it.description
                        )
                    } as ArrayList<CourseSectionDataEntity>?
                )
            }
        }
    }
}
