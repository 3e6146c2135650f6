/*
 * Converts a vacancy between its JSON form, read and written by Gson through the SerializedName
 * keys, and the domain VacancyEntity, in both directions. toEntity builds the domain object,
 * passing nested data objects through their own toEntity or toEntityList, parsing created_at with
 * the shared dateFormatter and turning the status string into a VacancyStatus. fromEntity in the
 * companion does the reverse, writing the date with the same formatter and the status as the enum
 * name.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.data.common.toEntityList
import com.ixbefen.domain.entities.ContactEntity
import com.ixbefen.domain.entities.VacancyEntity
import com.ixbefen.domain.entities.VacancyStatus
import java.text.SimpleDateFormat
import java.util.TimeZone

data class VacancyDataEntity(
    @SerializedName("id")
    var id: String,
    @SerializedName("title")
    var title: String?,
    @SerializedName("employment_types")
    var employmentTypes: ArrayList<String>?,
    @SerializedName("language")
    var language: String?,
    @SerializedName("created_at")
    var createdAt: String?,
    @SerializedName("favourite")
    var favorite: Boolean?,
    @SerializedName("industry")
    var industry: ArrayList<String>?,
    @SerializedName("division")
    var division: ArrayList<String>?,
    @SerializedName("company")
    var company: EmployerDataEntity?,
    @SerializedName("place")
    var place: PlaceDataEntity?,
    @SerializedName("description_blocks")
    var descriptionBlocks: ArrayList<VacancyDescriptionBlockDataEntity>?,
    @SerializedName("salary")
    var salary: VacancySalaryDataEntity?,
    @SerializedName("request")
    var request: VacancyRequestDataEntity?,
    @SerializedName("third_party_platform")
    var thirdPartyPlatform: ThirdPartyPlatformDataEntity?,
    @SerializedName("status")
    var status: String,
    @SerializedName("contact")
    var contact: ContactDataEntity?
): BaseDataEntity<VacancyEntity> {
    /**
     * Each nullable field that is absent stays null in the result. The status has no null path:
     * VacancyStatus.valueOf throws IllegalArgumentException unless the string matches a constant
     * name exactly, case included. A createdAt string that does not fit the formatter's pattern
     * makes parse throw ParseException.
     */
    override fun toEntity(): VacancyEntity {
        return VacancyEntity(
            id = id,
            title = title,
            employmentType = employmentTypes,
            language = language,
            createdAt = createdAt?.let { dateFormatter.parse(it) },
            favourite = favorite,
            industry = industry,
            division = division,
            employer = company?.toEntity(),
            place = place?.toEntity(),
            descriptionBlocks = descriptionBlocks?.toEntityList(),
            salaryEntity = salary?.toEntity(),
            request = request?.toEntity(),
            thirdPartyPlatformEntity = thirdPartyPlatform?.toEntity(),
            status = VacancyStatus.valueOf(status),
            contact = contact?.let {
                // The contact is built here from its email, telegram and phone in that order, so
                // the order must match ContactEntity's constructor.
                ContactEntity(
                    it.email,
                    it.telegram,
                    it.phone
                )
            }
        )
    }

    companion object {
        /**
         * The quoted 'Z' is matched as literal text, not read as a zone, so the formatter is set to
         * UTC and the time is parsed and formatted in UTC. Milliseconds always take three digits.
         */
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        /**
         * A null nested object or list in the entity gives null in the result.
         */
        fun fromEntity(entity: VacancyEntity): VacancyDataEntity {
            return VacancyDataEntity(
                id = entity.id,
                title = entity.title,
                employmentTypes = entity.employmentType,
                language = entity.language,
                createdAt = entity.createdAt?.let { dateFormatter.format(it) },
                favorite = entity.favourite,
                industry = entity.industry,
                division = entity.division,
                company = entity.employer?.let { EmployerDataEntity.fromEntity(it) },
                place = entity.place?.let { PlaceDataEntity.fromEntity(it) },
                descriptionBlocks = entity.descriptionBlocks?.map {
                    // Each block keeps only its header and content, passed in that order.
                    VacancyDescriptionBlockDataEntity(
                        it.header,
                        it.content
                    )
                } as ArrayList<VacancyDescriptionBlockDataEntity>?,
                salary = entity.salaryEntity?.let {
                    // Passed in the order unpaid, exact, bracket, which must match
                    // VacancySalaryDataEntity's constructor.
                    VacancySalaryDataEntity(
                        it.unpaid,
                        it.exact,
                        it.bracket
                    )
                },
                request = entity.request?.let { VacancyRequestDataEntity.fromEntity(it) },
                thirdPartyPlatform = entity.thirdPartyPlatformEntity?.let {
                    // Only the name and link of the platform are carried over.
                    ThirdPartyPlatformDataEntity(
                        it.name,
                        it.link
                    )
                },
                status = entity.status.name,
                contact = entity.contact?.let {
                    ContactDataEntity(
                        it.email,
                        it.telegram,
                        it.phone
                    )
                }
            )
        }
    }
}
