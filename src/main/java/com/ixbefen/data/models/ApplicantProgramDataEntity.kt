/*
 * Holds one program record as Gson parses it from JSON, using the @SerializedName keys, and turns
 * it into the domain ProgramEntity. Nested objects convert through their own toEntity. Lists of
 * nested records go through toEntityList. Plain strings, numbers and the languages list pass
 * through unchanged. Every property is nullable with a null default, so a key missing from the
 * JSON leaves its property null.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.data.common.toEntityList
import ru.hse.hsepplicant.domain.ProgramEntity

/**
 * Some JSON keys differ from the property names: title_locale fills locale, degree fills
 * programDegree and is_fav fills isFave. A property can be renamed only while its annotation keeps
 * the same key.
 */
data class ApplicantProgramDataEntity(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("title_locale") val locale: ApplicantProgramLocaleDataEntity? = null,
    @SerializedName("annotation") val annotation: String? = null,
    @SerializedName("annotation_locale") val annotationLocale: ApplicantProgramLocaleDataEntity? = null,
    @SerializedName("banner_image_url") val bannerImageUrl: String? = null,
    @SerializedName("degree") val programDegree: String? = null,
    @SerializedName("study_form") val studyForm: String? = null,
    @SerializedName("classification") val classification: ApplicantProgramClassificationDataEntity? = null,
    @SerializedName("academic_years_count") val academicYearsCount: Float? = null,
    @SerializedName("campus") val campus: String? = null,
    @SerializedName("faculty") val faculty: ApplicantProgramFacultyDataEntity? = null,
    @SerializedName("languages") val languages: List<String>? = null,
    @SerializedName("exams") val exams: List<ApplicantProgramExamDataEntity>? = null,
    @SerializedName("student_capacity") val studentCapacity: List<ApplicantProgramStudentCapacityDataEntity>? = null,
    @SerializedName("price") val price: List<ApplicantProgramPriceDataEntity>? = null,
    @SerializedName("persons") val persons: List<ApplicantProgramPersonDataEntity>? = null,
    @SerializedName("is_fav") val isFave: Boolean? = null
) : BaseDataEntity<ProgramEntity> {
    /**
     * Null nested values stay null through the ?. calls instead of becoming empty objects or
     * lists, so every ProgramEntity field receives a possibly-null value. academicYearsCount stays
     * a Float, so a value like 4.5 is kept as is.
     */
    override fun toEntity(): ProgramEntity {
        return ProgramEntity(
            id = id,
            title = title,
            locale = locale?.toEntity(),
            annotation = annotation,
            annotationLocale = annotationLocale?.toEntity(),
            bannerImageUrl = bannerImageUrl,
            programDegree = programDegree,
            studyForm = studyForm,
            classification = classification?.toEntity(),
            academicYearsCount = academicYearsCount,
            campus = campus,
            faculty = faculty?.toEntity(),
            languages = languages,
            exams = exams?.toEntityList(),
            studentCapacity = studentCapacity?.toEntityList(),
            price = price?.toEntityList(),
            persons = persons?.toEntityList(),
            isFave = isFave
        )
    }
}
