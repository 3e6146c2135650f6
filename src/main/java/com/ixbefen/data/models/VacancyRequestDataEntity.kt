/*
 * Converts a vacancy request between its Gson-parsed JSON form and the domain
 * VacancyRequestEntity, field by field. The JSON keys include "_id" and "cv_id". toEntity goes
 * from this data form to the domain object, and the companion fromEntity builds the data form back
 * from one.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.data.common.toEntityList
import com.ixbefen.domain.entities.VacancyRequestEntity

data class VacancyRequestDataEntity(
    @SerializedName("_id")
    var id: String,
    @SerializedName("vacancy_id")
    var vacancyId: String?,
    @SerializedName("status")
    var status: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("cv_id")
    var cvId: String?,
    @SerializedName("response_text")
    var responseText: String?,
    @SerializedName("refused_types")
    var refusedTypes: ArrayList<CatalogDataEntity>?,
) : BaseDataEntity<VacancyRequestEntity> {

    /**
     * Scalar fields are copied unchanged, nulls included. Refused types pass through toEntityList
     * only when present, so a null list stays null.
     */
    override fun toEntity(): VacancyRequestEntity {
        return VacancyRequestEntity(
            id = id,
            vacancyId = vacancyId,
            status = status,
            description = description,
            cvId = cvId,
            responseText = responseText,
            refusedTypes = refusedTypes?.toEntityList(),
        )
    }

    companion object {
        /**
         * Each refused type is rebuilt as a CatalogDataEntity from its id, name and description. A
         * null list stays null.
         */
        fun fromEntity(entity: VacancyRequestEntity): VacancyRequestDataEntity = VacancyRequestDataEntity(
            id = entity.id,
            vacancyId = entity.vacancyId,
            status = entity.status,
            description = entity.description,
            cvId = entity.cvId,
            responseText = entity.responseText,
            refusedTypes = entity.refusedTypes?.map { CatalogDataEntity(it.id, it.name, it.description) } as ArrayList<CatalogDataEntity>?,
        )

    }
}
