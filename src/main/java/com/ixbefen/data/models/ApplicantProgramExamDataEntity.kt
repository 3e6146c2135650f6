/*
 * Maps one exam record from JSON, an academic year with its subject list, to the domain
 * ExamEntity, converting subjects through toEntityList. A missing subjects key gives null, not an
 * empty list.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.data.common.toEntityList
import ru.hse.hsepplicant.domain.ExamEntity

data class ApplicantProgramExamDataEntity(
    @SerializedName("academic_year") val academicYear: String? = null,
    @SerializedName("subjects") val subjects: List<ApplicantProgramExamSubjectDataEntity>? = null
) : BaseDataEntity<ExamEntity> {
    override fun toEntity(): ExamEntity {
        return ExamEntity(
            academicYear = academicYear,
            subjects = subjects?.toEntityList()
        )
    }
}
