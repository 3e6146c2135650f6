package com.ixbefen.search.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A facility of an auditorium: a flag (boolValue) or a value such as the number of seats
 * (strValue).
 */
@Parcelize
data class AuditoriumFacilityEntity(
    val type: String?,
    val caption: String?,
    val strValue: String?,
    val boolValue: Boolean?
) : Parcelable
