/*
 * Converts a past-COVID record between its JSON shape and the domain entity. toEntity parses the
 * recovered date string through inputFormatter and turns nested documents into their entities.
 * fromEntity does the reverse and formats the date with the same formatter, so a round trip uses
 * one pattern.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.common.domain.toArrayList
import com.ixbefen.covid.domain.entities.CovidPastCovidEntity
import com.ixbefen.data.common.formatOrDefault
import com.ixbefen.data.common.parseOrDefault
import com.ixbefen.data.common.toEntityList

data class CovidPastCovidDataEntity(
    @SerializedName("status")
    var status: String?,

    @SerializedName("recovered_date")
    var recoveredDate: String?,

    @SerializedName("document_ids")
    var docIds: ArrayList<String>?,

    @SerializedName("documents")
    var documents: ArrayList<CovidDocumentDataEntity>?
) : BaseDataEntity<CovidPastCovidEntity> {
    override fun toEntity(): CovidPastCovidEntity =
        CovidPastCovidEntity(
            status,
            inputFormatter.parseOrDefault(recoveredDate, null),
            docIds,
            documents?.toEntityList()
        )

    companion object {
        fun fromEntity(entity: CovidPastCovidEntity?): CovidPastCovidDataEntity? =
            entity?.let {
                CovidPastCovidDataEntity(
                    status = entity.status,
                    recoveredDate = inputFormatter.formatOrDefault(entity.recoveredDate, null),
                    docIds = entity.documentIds?.toArrayList(),
                    documents = entity.documents?.map {
                        // The !! throws a NullPointerException if the document mapper returns null
                        // for any element.
                        CovidDocumentDataEntity.fromEntity(it)!!
                    }.toArrayList()
                )
            }
    }
}
