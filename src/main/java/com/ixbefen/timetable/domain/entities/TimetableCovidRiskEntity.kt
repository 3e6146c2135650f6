package com.ixbefen.timetable.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How many students of a class are at high and at low COVID risk.
 */
@Parcelize
data class TimetableCovidRiskEntity(
    val high: Int?,
    val low: Int?
) : Parcelable
