package com.ixbefen.migration.domain.enities

import java.util.Date

/**
 * The arrival notification step: where the student lives and the dates of the stay.
 */
data class ArrivalNotification(
    val accomodationType: String? = null,
    val dormitory: String? = null,
    val address: String? = null,
    val flatNumber: String? = null,
    val arrivalDate: Date? = null,
    val stayUntil: Date? = null,
    val registrationDate: Date? = null,
)
