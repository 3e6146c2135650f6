/*
 * Gson model of a CV rating entry that fills in defaults for missing values on conversion.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.domain.entities.CvRatingEntity

data class CvRatingDataEntity(
    @SerializedName("id")
    var id: String?,
    @SerializedName("index")
    var index: Int?,
    @SerializedName("gpa")
    var gpa: String?,
    @SerializedName("percentile")
    var percentile: String?,
    @SerializedName("credits")
    var credits: Int?
) : BaseDataEntity<CvRatingEntity> {

    /**
     * A null id becomes an empty string, and a null index or credits becomes 0; gpa and percentile
     * stay nullable.
     */
    override fun toEntity(): CvRatingEntity =
        CvRatingEntity(id ?: "", index ?: 0, gpa, percentile, credits ?: 0)
}
