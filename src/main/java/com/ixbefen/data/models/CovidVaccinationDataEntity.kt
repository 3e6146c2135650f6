/*
 * Maps a covid vaccination record between its JSON form and the domain CovidVaccinationEntity.
 * Gson fills the snake_case fields, and the dates arrive as strings. toEntity parses those dates
 * through inputFormatter and converts the nested documents. fromEntity formats the dates back with
 * the same inputFormatter, so both directions must agree on one date pattern.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.common.domain.toArrayList
import com.ixbefen.covid.domain.entities.CovidVaccinationEntity
import com.ixbefen.data.common.formatOrDefault
import com.ixbefen.data.common.parseOrDefault
import com.ixbefen.data.common.toEntityList

data class CovidVaccinationDataEntity(
    @SerializedName("status")
    var status: String?,
    @SerializedName("med_reasons_until")
    var medReasonsUntil: String?,
    @SerializedName("first_dose_date")
    var firstDoseDate: String?,
    @SerializedName("second_dose_date")
    var secondDoseDate: String?,
    @SerializedName("document_ids")
    var docIds: ArrayList<String>?,
    @SerializedName("documents")
    var documents: ArrayList<CovidDocumentDataEntity>?
) : BaseDataEntity<CovidVaccinationEntity> {
    /**
     * Each date string goes through inputFormatter.parseOrDefault with null as the fallback.
     * Status and document ids pass straight through, and a null documents list stays null.
     */
    override fun toEntity(): CovidVaccinationEntity = CovidVaccinationEntity(
        status = status,
        medReasonsUntil = inputFormatter.parseOrDefault(medReasonsUntil, null),
        firstDoseDate = inputFormatter.parseOrDefault(firstDoseDate, null),
        secondDoseDate = inputFormatter.parseOrDefault(secondDoseDate, null),
        documentIds = docIds,
        documents = documents?.toEntityList()
    )

    companion object {
        // Returns null when the entity is null. Otherwise it rebuilds the string dates with
        // formatOrDefault, again with null as the fallback.
        fun fromEntity(entity: CovidVaccinationEntity?) = entity?.let {
            CovidVaccinationDataEntity(
                status = it.status,
                medReasonsUntil = inputFormatter.formatOrDefault(it.medReasonsUntil, null),
                firstDoseDate = inputFormatter.formatOrDefault(it.firstDoseDate, null),
                secondDoseDate = inputFormatter.formatOrDefault(it.secondDoseDate, null),
                docIds = it.documentIds?.toArrayList(),
                // toArrayList is called on the nullable result as well
                documents = it.documents?.map { document -> CovidDocumentDataEntity.fromEntity(document)!! }.toArrayList()
            )
        }
    }
}
