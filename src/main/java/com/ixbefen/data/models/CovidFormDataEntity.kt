/*
 * Gson model of the whole covid form that converts to and from its domain entity. toEntity parses
 * the update timestamp with the shared UTC timestamp formatter and converts each nested part only
 * when present. fromEntity formats the timestamp back with the same formatter and hands each part
 * to that part's own fromEntity, so the timestamp text keeps one pattern in both directions.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.covid.domain.entities.CovidFormEntity
import com.ixbefen.data.common.formatOrDefault
import com.ixbefen.data.common.parseOrDefault

data class CovidFormDataEntity(
    @SerializedName("updated_at")
    var updatedAt: String?,
    @SerializedName("status")
    var status: CovidStatusDataEntity?,
    @SerializedName("consent")
    var consent: Boolean?,
    @SerializedName("editable")
    var editable: Boolean?,
    @SerializedName("underage_offline_consent")
    var underageOfflineConsent: CovidConsentDataEntity?,
    @SerializedName("past_covid")
    var pastCovid: CovidPastCovidDataEntity?,
    @SerializedName("vaccination")
    var vaccination: CovidVaccinationDataEntity?
) : BaseDataEntity<CovidFormEntity> {

    /**
     * null is passed to parseOrDefault as the default for the timestamp.
     */
    override fun toEntity(): CovidFormEntity = CovidFormEntity(
        inputFormatter2.parseOrDefault(updatedAt, null),
        status?.toEntity(),
        consent,
        editable,
        underageOfflineConsent?.toEntity(),
        pastCovid?.toEntity(),
        vaccination?.toEntity()
    )

    companion object {
        // Takes a non-null form and always builds a new object; the consent part becomes null when
        // the entity has none.
        fun fromEntity(entity: CovidFormEntity): CovidFormDataEntity = CovidFormDataEntity(
            inputFormatter2.formatOrDefault(entity.updatedAt, null),
            CovidStatusDataEntity.fromEntity(entity.status),
            entity.consent,
            entity.editable,
            CovidConsentDataEntity.fromEntity(entity.underageOfflineConsent),
            CovidPastCovidDataEntity.fromEntity(entity.pastCovidEntity),
            CovidVaccinationDataEntity.fromEntity(entity.vaccinationEntity)
        )
    }
}
