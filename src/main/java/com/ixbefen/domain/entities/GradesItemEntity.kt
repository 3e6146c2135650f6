/*
 * Holds one grade row, parcelled by the Parcelize plugin from its constructor properties only.
 */
package com.ixbefen.domain.entities

import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.search.domain.entities.DumpEntity
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * One grade of the student. lecturerProfiles is filled after loading, from lecturerEmails.
 */
@Parcelize
data class GradesItemEntity(
    val _id: String,
    val id: String?,
    val discipline: String?,
    val academicYear: String?,
    val grade: GradeEntity?,
    val type: GradeType?,
    val typeRaw: String?,
    val moduleName: String?,
    val lecturerEmails: List<String> = emptyList(),
    val credits: Float?,
    val periodCredits: Float?,
    val repassCount: Int?,
    val entireHours: Int?,
    val audHours: Int?
) : BaseEntity {
    /**
     * IgnoredOnParcel leaves lecturerProfiles out of the parcel, so an unparcelled copy starts
     * with an empty list and the profiles must be set again.
     */
    @IgnoredOnParcel
    var lecturerProfiles: List<DumpEntity> = emptyList()
}
