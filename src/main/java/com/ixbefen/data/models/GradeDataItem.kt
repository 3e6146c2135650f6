/*
 * Gson model of one grade on the ten and five point scales, with a pass flag.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.domain.entities.GradeEntity

data class GradeDataItem(
    @SerializedName("ten_points_scale")
    val tenPointsScale: Int?,
    @SerializedName("five_points_scale")
    val fivePointsScale: Int?,
    @SerializedName("is_passed")
    val isPassed: Boolean?
) : BaseDataEntity<GradeEntity> {

    /**
     * A missing pass flag counts as not passed.
     */
    override fun toEntity(): GradeEntity = GradeEntity(tenPointsScale, fivePointsScale, isPassed == true)
}
