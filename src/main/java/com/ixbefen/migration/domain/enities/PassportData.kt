package com.ixbefen.migration.domain.enities

import java.io.File
import java.util.Date

/**
 * The identity document step: the document type and dates, the files picked on the device and,
 * once uploaded, their ids.
 */
data class PassportData(
    val passportFiles: List<File> = emptyList(),
    val residenceTemporaryPermitFiles: List<File> = emptyList(),
    val residencePermitFiles: List<File> = emptyList(),
    val passportFileIds: List<String>? = null,
    val residenceTemporaryPermitFileIds: List<String>? = null,
    val residencePermitFileIds: List<String>? = null,
    val type: String? = null,
    val startDate: Date? = null,
    val endDate: Date? = null,
)
