package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.domain.entities.CampusGridEntity

/**
 * The class time grid of a campus, and the campus' offset from GMT in hours.
 */
data class CampusGridDataEntity(
    @SerializedName("time_offset")
    var timeOffset: Int,
    @SerializedName("grid")
    var grid: ArrayList<String>,
    @SerializedName("campus")
    var campus: String
) : BaseDataEntity<CampusGridEntity> {

    override fun toEntity(): CampusGridEntity = CampusGridEntity(campus, grid, timeOffset)
}
