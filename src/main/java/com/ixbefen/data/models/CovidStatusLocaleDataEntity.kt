/*
 * Holds the status description text in Russian and English under the JSON keys ru and en, and
 * copies both strings to and from CovidStatusEntityStatusDescription unchanged.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.covid.domain.entities.CovidStatusEntityStatusDescription

data class CovidStatusLocaleDataEntity(
    @SerializedName("ru")
    var ru: String?,

    @SerializedName("en")
    var en: String?
) : BaseDataEntity<CovidStatusEntityStatusDescription> {
    override fun toEntity(): CovidStatusEntityStatusDescription = CovidStatusEntityStatusDescription(ru, en)

    companion object {
        // A null description maps to null, which leaves the parent's descriptionLocale null.
        fun fromEntity(entity: CovidStatusEntityStatusDescription?): CovidStatusLocaleDataEntity? =
            if (null == entity) null else {
                CovidStatusLocaleDataEntity(
                    entity.ru,
                    entity.en
                )
            }
    }
}
