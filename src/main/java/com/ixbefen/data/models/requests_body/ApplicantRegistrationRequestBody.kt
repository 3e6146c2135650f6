/*
 * Request body for registration, built from the domain registration params. The preferences are
 * converted by their own data model, and the bdate object is turned into text with the shared
 * dateFormatterSimple.
 */
package com.ixbefen.data.models.requests_body

import com.google.gson.annotations.SerializedName
import com.ixbefen.data.common.dateFormatterSimple
import com.ixbefen.data.models.ApplicantPreferencesDataEntity
import ru.hse.hsepplicant.domain.RegistrationParams

data class ApplicantRegistrationRequestBody(
    @SerializedName("preferences") val preferences: ApplicantPreferencesDataEntity?,
    @SerializedName("name") val name: String?,
    @SerializedName("surname") val surname: String?,
    @SerializedName("patronymic") val patronymic: String?,
    @SerializedName("bdate") val bdate: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("email_code") val emailCode: String?,
    @SerializedName("phone_code") val phoneCode: String?
) {
    companion object {
        /**
         * Arguments go by position: batyaName fills patronymic, and a null bdate stays null
         * instead of being formatted.
         */
        fun from(params: RegistrationParams) = ApplicantRegistrationRequestBody(
            ApplicantPreferencesDataEntity.fromEntity(params.preferences),
            params.name,
            params.surname,
            params.batyaName,
            params.bdate?.let { dateFormatterSimple.format(it) },
            params.email,
            params.phone,
            params.emailCode,
            params.phoneCode
        )
    }
}
