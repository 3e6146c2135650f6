/*
 * Maps one exam subject from JSON to the domain ExamSubjectEntity, copying id, grade and title as
 * strings.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import ru.hse.hsepplicant.domain.ExamSubjectEntity

data class ApplicantProgramExamSubjectDataEntity(
    @SerializedName("id") val id: String? = null,
    @SerializedName("grade") val grade: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("title_locale") val titleLocale: ApplicantProgramLocaleDataEntity? = null
) : BaseDataEntity<ExamSubjectEntity> {
    /**
     * titleLocale is converted only when present, and grade stays a String, so no numeric parsing
     * happens here.
     */
    override fun toEntity(): ExamSubjectEntity {
        return ExamSubjectEntity(
            id = id,
            grade = grade,
            title = title,
            titleLocale = titleLocale?.toEntity()
        )
    }
}
