package com.ixbefen.migration.domain.enities

import java.util.Date

/**
 * The migration card step; every field starts empty.
 */
data class MigrationCardData(
    val series: String? = null,
    val number: String? = null,
    val entryPurpose: String? = null,
    val entryStartDate: Date? = null,
    val entryEndDate: Date? = null,
)
