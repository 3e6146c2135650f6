/*
 * Translates the user's COVID status between its Gson-mapped JSON form, where every date is a
 * string, and the domain entity, where dates are parsed values. Each date field is parsed in
 * toEntity and formatted in fromEntity with the same formatter. The nested locale description is
 * handed to CovidStatusLocaleDataEntity in both directions, and the status strings pass through
 * unchanged.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.covid.domain.entities.CovidStatusEntity
import com.ixbefen.data.common.formatOrDefault
import com.ixbefen.data.common.parseOrDefault

data class CovidStatusDataEntity(
    @SerializedName("updated_at")
    var updatedAt: String?,

    @SerializedName("birth_date")
    var birthDate: String?,

    @SerializedName("user_status")
    var userStatus: String?,

    @SerializedName("study_status")
    var studyStatus: String?,

    @SerializedName("pass_status")
    var passStatus: String?,

    @SerializedName("blocked_until")
    var blockedUntil: String?,

    @SerializedName("isolation_status")
    var isolationStatus: String?,

    @SerializedName("isolation_until")
    var isolationUntil: String?,

    @SerializedName("contact_date")
    var contactDate: String?,

    @SerializedName("status_description_locale")
    var descriptionLocale: CovidStatusLocaleDataEntity?
) : BaseDataEntity<CovidStatusEntity> {
    /**
     * Two formatters are in use: updatedAt, isolationUntil and contactDate go through
     * inputFormatter2, while birthDate and blockedUntil go through inputFormatter. A field that
     * moves to the other format must be changed both here and in fromEntity.
     */
    override fun toEntity(): CovidStatusEntity = CovidStatusEntity(
        updatedAt = inputFormatter2.parseOrDefault(updatedAt, null),
        birthDate = inputFormatter.parseOrDefault(birthDate, null),
        userStatus = userStatus,
        studyStatus = studyStatus,
        passStatus = passStatus,
        blockedUntil = inputFormatter.parseOrDefault(blockedUntil, null),
        isolationStatus = isolationStatus,
        isolationUntil = inputFormatter2.parseOrDefault(isolationUntil, null),
        contactDate = inputFormatter2.parseOrDefault(contactDate, null),
        statusDescription = descriptionLocale?.toEntity()
    )

    companion object {
        // A null status yields null, while a non-null status always builds a full object, even
        // when every field inside it is null.
        fun fromEntity(status: CovidStatusEntity?): CovidStatusDataEntity? =
            status?.let {
                CovidStatusDataEntity(
                    updatedAt = inputFormatter2.formatOrDefault(status.updatedAt, null),
                    birthDate = inputFormatter.formatOrDefault(status.birthDate, null),
                    userStatus = status.userStatus,
                    studyStatus = status.studyStatus,
                    passStatus = status.passStatus,
                    blockedUntil = inputFormatter.formatOrDefault(status.blockedUntil, null),
                    isolationStatus = status.isolationStatus,
                    isolationUntil = inputFormatter2.formatOrDefault(status.isolationUntil, null),
                    contactDate = inputFormatter2.formatOrDefault(status.contactDate, null),
                    descriptionLocale = CovidStatusLocaleDataEntity.fromEntity(status.statusDescription)
                )
            }
    }
}
