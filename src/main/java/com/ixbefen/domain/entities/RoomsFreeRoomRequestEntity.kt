package com.ixbefen.domain.entities

/**
 * The free rooms query. The field names are the request's JSON keys; the dates are GMT
 * date-times.
 */
class RoomsFreeRoomRequestEntity {
    var building_id: String? = null
    var capacity_gte: Int = 0
    var facilities: ArrayList<String> = arrayListOf()
    var date_from: String? = null
    var date_to: String? = null
}
