/*
 * Carries one text in Russian and English as parsed from JSON; toEntity copies both strings into a
 * LocaleEntity, and either may be null.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import ru.hse.hsepplicant.domain.LocaleEntity

data class ApplicantProgramLocaleDataEntity(
    @SerializedName("ru") val ru: String? = null,
    @SerializedName("en") val en: String? = null,
) : BaseDataEntity<LocaleEntity> {
    override fun toEntity(): LocaleEntity {
        return LocaleEntity(
            ru = ru,
            en = en,
        )
    }
}
