/*
 * Holds an external platform's name and link, both optional and copied unchanged into the domain
 * entity.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.domain.entities.ThirdPartyPlatformEntity

data class ThirdPartyPlatformDataEntity(
    @SerializedName("name")
    var name: String?,
    @SerializedName("link")
    var link: String?
) : BaseDataEntity<ThirdPartyPlatformEntity> {

    override fun toEntity(): ThirdPartyPlatformEntity = ThirdPartyPlatformEntity(name, link)
}
