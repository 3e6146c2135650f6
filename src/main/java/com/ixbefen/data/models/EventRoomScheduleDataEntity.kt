/*
 * Gson-mapped schedule entry of a room, whose five fields are copied unchanged into
 * EventRoomScheduleEntity during mapping.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName

data class EventRoomScheduleDataEntity(

	@SerializedName("start")
	var start: String?,

	@SerializedName("end")
	var end: String?,

	@SerializedName("kind")
	var kind: String?,

	@SerializedName("name")
	var name: String?,

	@SerializedName("email")
	var email: String?
)
