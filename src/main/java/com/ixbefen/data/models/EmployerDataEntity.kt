/*
 * Gson-mapped data-layer model of an employer that converts to and from the domain EmployerEntity.
 * toEntity passes most fields through and fills defaults for a missing vacancy count and covers,
 * while fromEntity rebuilds the nested contacts and place as data models.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.data.common.toEntityList
import com.ixbefen.domain.entities.EmployerEntity

data class EmployerDataEntity(
    @SerializedName("id")
    var id: String,
    @SerializedName("title")
    var title: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("logo")
    var logo: String?,
    @SerializedName("website")
    var website: String?,
    @SerializedName("vacancies_count")
    var vacanciesCount: Int?,
    @SerializedName("banner")
    var banner: String?,
    @SerializedName("industry")
    var industry: List<String>?,
    @SerializedName("division")
    var division: List<String>?,
    @SerializedName("contacts")
    var contacts: ArrayList<EmployerContactsDataEntity>?,
    @SerializedName("place")
    var place: PlaceDataEntity?,
    @SerializedName("covers")
    var covers: List<String>?
) : BaseDataEntity<EmployerEntity> {
    /**
     * A null vacanciesCount becomes 0 and null covers become an empty list; other nullable fields
     * pass through unchanged, and contacts convert through toEntityList.
     */
    override fun toEntity(): EmployerEntity {
        return EmployerEntity(
            id = id,
            title = title,
            description = description,
            logo = logo,
            website = website,
            vacanciesCount = vacanciesCount ?: 0,
            banner = banner,
            industry = industry,
            division = division,
            contacts = contacts?.toEntityList(),
            place = place?.toEntity(),
            covers = covers ?: emptyList()
        )
    }

    companion object {
        /**
         * Reverse of toEntity, so a round trip turns a null count into 0 and null covers into an
         * empty list.
         */
        fun fromEntity(entity: EmployerEntity): EmployerDataEntity {
            return EmployerDataEntity(
                id = entity.id,
                title = entity.title,
                description = entity.description,
                logo = entity.logo,
                website = entity.website,
                vacanciesCount = entity.vacanciesCount,
                banner = entity.banner,
                industry = entity.industry,
                division = entity.division,
                contacts = entity.contacts?.mapTo(arrayListOf()) {
                    // Each contact is rebuilt from its name and address into a new ArrayList,
                    // matching the contacts field type.
                    EmployerContactsDataEntity(it.name, it.address)
                },
                place = entity.place?.let {
                    // A null place stays null; otherwise conversion is delegated to
                    // PlaceDataEntity.fromEntity.
                    PlaceDataEntity.fromEntity(it)
                },
                covers = entity.covers
            )
        }
    }
}
