/*
 * Holds one academic year's admission capacity, split into free, paid and paid-for-foreigners
 * places, and copies it field by field into ProgramStudentCapacityEntity.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import ru.hse.hsepplicant.domain.ProgramStudentCapacityEntity

/**
 * The capacities are nullable Ints, so a missing count arrives as null rather than zero, which
 * keeps an unknown count distinct from zero places.
 */
data class ApplicantProgramStudentCapacityDataEntity(
    @SerializedName("academic_year") val academicYear: String? = null,
    @SerializedName("free_capacity") val freeCapacity: Int? = null,
    @SerializedName("paid_capacity") val paidCapacity: Int? = null,
    @SerializedName("paid_foreigners_capacity") val paidForeignersCapacity: Int? = null,
) : BaseDataEntity<ProgramStudentCapacityEntity> {
    override fun toEntity(): ProgramStudentCapacityEntity {
        return ProgramStudentCapacityEntity(
            academicYear = academicYear,
            freeCapacity = freeCapacity,
            paidCapacity = paidCapacity,
            paidForeignersCapacity = paidForeignersCapacity,
        )
    }
}
