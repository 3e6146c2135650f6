/*
 * Maps an auditorium facility's type code to a localized label and a drawable id for showing it.
 * The match is exact and case-sensitive on the type string, so a lower-case code or a null type
 * also falls through to null. Some codes share an icon: both screen types use the screen drawable,
 * and both board types use the board drawable. The icon half is typed as nullable, yet every
 * listed code gives a drawable.
 */
package com.ixbefen.search.utils

import com.ixbefen.core.common.string
import com.ixbefen.search.R
import com.ixbefen.search.domain.entities.AuditoriumFacilityEntity

/**
 * The label and icon of a facility by its type, e.g. FACILITY_SEAT gives "Места" with the seat
 * icon. Types without a mapping give null and are not shown.
 */
fun getTitleAndIcon(facility: AuditoriumFacilityEntity): Pair<String, Int?>? {
    return when (facility.type) {
        "FACILITY_SEAT" -> string(R.string.search_facility_seat) to R.drawable.search_ic_facility_seat
        "FACILITY_SOCKET" -> string(R.string.search_facility_socket) to R.drawable.search_ic_facility_socket
        "FACILITY_PROJECTOR" -> string(R.string.search_facility_projector) to R.drawable.search_ic_facility_projector
        "FACILITY_SPEAKER_SOUND_SYSTEM" -> string(R.string.search_facility_sound) to R.drawable.search_ic_facility_sound
        "FACILITY_TV_MONITOR" -> string(R.string.search_facility_monitor) to R.drawable.search_ic_facility_monitor
        "FACILITY_ADDITIONAL_SCREEN" -> string(R.string.search_facility_additional_screen) to R.drawable.search_ic_facility_screen
        "FACILITY_FLIP_CHART" -> string(R.string.search_facility_flip_chart) to R.drawable.search_ic_facility_flip_chart
        "FACILITY_INTERACTIVE_SCREEN" -> string(R.string.search_facility_interactive_screen) to R.drawable.search_ic_facility_screen
        "FACILITY_WHITEBOARD" -> string(R.string.search_facility_whiteboard) to R.drawable.search_ic_facility_board
        "FACILITY_BLACKBOARD" -> string(R.string.search_facility_blackboard) to R.drawable.search_ic_facility_board
        else -> null
    }
}
