/*
 * Holds a news item as read from JSON and maps it to the domain NewsEntity, copying every field
 * except date, which dateFormatterSimple parses.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.data.common.dateFormatterSimple
import com.ixbefen.data.common.parseOrDefault
import ru.hse.hsepplicant.domain.NewsEntity

/**
 * Because every parameter has a default, Kotlin also gives this class a no-arg constructor, so
 * fields absent from the JSON stay null.
 */
data class ApplicantNewsDataEntity(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("annotation") val annotation: String? = null,
    @SerializedName("link") val link: String? = null,
    @SerializedName("date") val date: String? = null,
    @SerializedName("banner_image_url") val bannerImageUrl: String? = null
) : BaseDataEntity<NewsEntity> {

    override fun toEntity(): NewsEntity = NewsEntity(
        id = id,
        title = title,
        annotation = annotation,
        link = link,
        date = dateFormatterSimple.parseOrDefault(date, null),
        bannerImageUrl = bannerImageUrl
    )
}
