/*
 * Reads an auditorium from JSON and maps it to the search domain's AuditoriumEntity, converting
 * each facility and the location while passing the other fields through.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.search.domain.entities.AuditoriumEntity
import com.ixbefen.search.domain.entities.AuditoriumFacilityEntity

data class AuditoriumDataEntity(
    @SerializedName("id")
    val id: String?,
    @SerializedName("full_name")
    val fullName: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("type")
    val audType: String?,
    @SerializedName("images")
    val images: List<String>?,
    @SerializedName("facilities")
    val facilities: List<AuditoriumFacilityDataEntity>?,
    @SerializedName("has_timetable")
    val hasTimetable: Boolean?,
    @SerializedName("location")
    val location: BuildingLocation?
) : BaseDataEntity<AuditoriumEntity> {

    override fun toEntity(): AuditoriumEntity = AuditoriumEntity(
        id = id,
        fullName = fullName,
        description = description,
        audType = audType,
        images = images,
        facilities = facilities?.map { AuditoriumFacilityEntity(it.type, it.caption, it.strValue, it.boolValue) },
        hasTimetable = hasTimetable,
        location = location?.toEntity()
    )
}
