/*
 * Holds a person as parsed from JSON, with snake_case keys. toEntity turns it into a PersonEntity,
 * passing the plain strings through unchanged and converting both locale objects with
 * ApplicantProgramLocaleDataEntity.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import ru.hse.hsepplicant.domain.PersonEntity

data class ApplicantProgramPersonDataEntity(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("title_locale") val titleLocale: ApplicantProgramLocaleDataEntity? = null,
    @SerializedName("about") val about: String? = null,
    @SerializedName("about_locale") val aboutLocale: ApplicantProgramLocaleDataEntity? = null,
    @SerializedName("link") val link: String? = null,
    @SerializedName("avatar_image_url") val avatarImageUrl: String? = null,
) : BaseDataEntity<PersonEntity> {
    /**
     * Each locale is converted only when it is present. An absent title_locale or about_locale
     * therefore becomes null, while the other fields still copy over.
     */
    override fun toEntity(): PersonEntity {
        return PersonEntity(
            id = id,
            title = title,
            titleLocale = titleLocale?.toEntity(),
            about = about,
            aboutLocale = aboutLocale?.toEntity(),
            link = link,
            avatarImageUrl = avatarImageUrl,
        )
    }
}
