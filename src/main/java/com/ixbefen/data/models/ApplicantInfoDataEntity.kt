/*
 * Holds one info item read by Gson, with its id taken from the "_id" key, and maps it field for
 * field to the domain InfoEntity.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import ru.hse.hsepplicant.domain.InfoEntity

data class ApplicantInfoDataEntity(
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("title_locale")
    val titleLocale: ApplicantProgramLocaleDataEntity? = null,
    @SerializedName("description_locale")
    val descriptionLocale: ApplicantProgramLocaleDataEntity? = null
) : BaseDataEntity<InfoEntity> {

    /**
     * Plain strings pass through unchanged. Only the two locale objects are converted, and a
     * missing one stays null.
     */
    override fun toEntity(): InfoEntity {
        return InfoEntity(
            id = id,
            title = title,
            description = description,
            link = link,
            imageUrl = imageUrl,
            titleLocale = titleLocale?.toEntity(),
            descriptionLocale = descriptionLocale?.toEntity()
        )
    }
}
