/*
 * Holds one academic year's price as parsed from JSON and maps it field by field into
 * ProgramPriceEntity.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import ru.hse.hsepplicant.domain.ProgramPriceEntity

/**
 * price_rub is read as a Long and academic_year as a string, and either stays null when its key is
 * absent.
 */
data class ApplicantProgramPriceDataEntity(
    @SerializedName("academic_year") val academicYear: String? = null,
    @SerializedName("price_rub") val priceRub: Long? = null,
) : BaseDataEntity<ProgramPriceEntity> {
    override fun toEntity(): ProgramPriceEntity {
        return ProgramPriceEntity(
            academicYear = academicYear,
            priceRub = priceRub,
        )
    }
}
