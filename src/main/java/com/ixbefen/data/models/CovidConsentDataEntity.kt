/*
 * Gson model of the consent part of the covid form that converts both ways between the domain
 * consent entity and the JSON document ids and documents.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.covid.domain.entities.CovidConsentEntity
import com.ixbefen.data.common.toEntityList

data class CovidConsentDataEntity(
    @SerializedName("document_ids")
    var docIds: ArrayList<String>?,
    @SerializedName("documents")
    var documents: ArrayList<CovidDocumentDataEntity>?
) : BaseDataEntity<CovidConsentEntity> {

    override fun toEntity(): CovidConsentEntity = CovidConsentEntity(docIds, documents?.toEntityList())

    companion object {
        // Returns null for a null entity, copies the id list into a new ArrayList, and drops any
        // document whose conversion yields null.
        fun fromEntity(entity: CovidConsentEntity?): CovidConsentDataEntity? = entity?.let {
            CovidConsentDataEntity(
                it.documentIds?.let { ids -> ArrayList(ids) },
                it.documents?.mapNotNullTo(arrayListOf()) { document -> CovidDocumentDataEntity.fromEntity(document) }
            )
        }
    }
}
