/*
 * Gson model of a free room with its images, floor, building, type and facilities, converted in
 * one direction into the domain room entity.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.domain.entities.FacilityEntity
import com.ixbefen.domain.entities.RoomsFreeRoomEntity

data class RoomsFreeRoomDataEntity(
    @SerializedName("id")
    var id: String,
    @SerializedName("full_name")
    var fullName: String,
    @SerializedName("description")
    var description: String?,
    @SerializedName("type")
    var type: String,
    @SerializedName("images")
    var images: ArrayList<String>,
    @SerializedName("navigation")
    var navigation: NavigationDataEntity?,
    @SerializedName("auditorium_floor")
    var auditoriumFloor: String?,
    @SerializedName("auditorium_building")
    var auditorium_building: String?,
    @SerializedName("auditorium_sub_building")
    var auditorium_sub_building: String?,
    @SerializedName("auditorium_type")
    var auditorium_type: String?,
    @SerializedName("auditorium_location")
    var auditoriumLocation: LocationDataEntity?,
    @SerializedName("schedule")
    var schedule: ArrayList<EventRoomScheduleDataEntity>?,
    @SerializedName("facilities")
    var facilities: ArrayList<AuditoriumFacilityDataEntity>?
) : BaseDataEntity<RoomsFreeRoomEntity> {

    /**
     * Only part of the data reaches the domain entity: navigation, auditoriumLocation and schedule
     * are not passed on. Each facility keeps its type, strValue and boolValue but drops its
     * caption. A null facility list stays null, and fullName, type and images are declared
     * required and passed through.
     */
    override fun toEntity(): RoomsFreeRoomEntity = RoomsFreeRoomEntity(
        id = id,
        fullName = fullName,
        description = description,
        type = type,
        images = images,
        auditoriumFloor = auditoriumFloor,
        auditorium_building = auditorium_building,
        auditorium_sub_building = auditorium_sub_building,
        auditorium_type = auditorium_type,
        facilities = facilities?.map { FacilityEntity(it.type, it.strValue, it.boolValue) }
    )
}
