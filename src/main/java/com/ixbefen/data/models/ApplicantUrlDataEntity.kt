/*
 * Holds a link with a display title as parsed from JSON and maps it into UrlEntity; neither field
 * is checked, so url may be null or any string.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import ru.hse.hsepplicant.domain.UrlEntity

data class ApplicantUrlDataEntity(
    @SerializedName("title") val title: String? = null,
    @SerializedName("url") val url: String? = null,
) : BaseDataEntity<UrlEntity> {
    override fun toEntity(): UrlEntity {
        return UrlEntity(
            title = title,
            url = url,
        )
    }
}
