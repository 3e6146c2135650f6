/*
 * Gson-mapped record for one grade entry, with each field bound to its JSON key through
 * SerializedName. It turns itself into the domain GradesItemEntity through the BaseDataEntity
 * contract's toEntity.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.domain.entities.GradeType
import com.ixbefen.domain.entities.GradesItemEntity

/**
 * Every field except _id is nullable, so JSON keys that are absent or null are tolerated for all
 * of them.
 */
data class GradesItemDataEntity(
    @SerializedName("_id") val _id: String,
    @SerializedName("id") val id: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("updated_at") val updatedAt: String?,
    @SerializedName("date") val date: String?,
    @SerializedName("discipline") val discipline: String?,
    @SerializedName("grade") val grade: GradeDataItem?,
    @SerializedName("academic_year") val academicYear: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("type_raw") val typeRaw: String?,
    @SerializedName("module_name") val moduleName: String?,
    @SerializedName("lecturer_emails") val lecturerEmails: List<String>?,
    @SerializedName("credits") val credits: Float?,
    @SerializedName("period_credits") val periodCredits: Float?,
    @SerializedName("repass_count") val repassCount: Int?,
    @SerializedName("entire_hours") val entireHours: Int?,
    @SerializedName("aud_hours") val audHours: Int?,
) : BaseDataEntity<GradesItemEntity> {

    /**
     * Fields are copied one-to-one, with three exceptions. The nested grade is converted only when
     * present. Type is looked up by exact enum constant name, so any string that does not match a
     * GradeType constant, including a casing difference, makes valueOf throw
     * IllegalArgumentException. A missing email list becomes an empty list rather than null.
     */
    override fun toEntity(): GradesItemEntity {
        return GradesItemEntity(
            _id = _id,
            id = id,
            discipline = discipline,
            academicYear = academicYear,
            grade = grade?.toEntity(),
            type = type?.let { GradeType.valueOf(it) },
            typeRaw = typeRaw,
            moduleName = moduleName,
            lecturerEmails = lecturerEmails ?: emptyList(),
            credits = credits,
            periodCredits = periodCredits,
            repassCount = repassCount,
            entireHours = entireHours,
            audHours = audHours
        )
    }
}
