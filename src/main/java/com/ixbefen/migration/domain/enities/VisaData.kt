/*
 * Holds a visa's details and its attached file, each field optional and null by default, so
 * callers can fill them in gradually through copy.
 */
package com.ixbefen.migration.domain.enities

import java.io.File
import java.util.Date

data class VisaData(
    val visaFile: File? = null,
    val visaFileId: String? = null,
    val series: String? = null,
    val number: String? = null,
    val issueDate: Date? = null,
    val entryCount: String? = null,
    val startDate: Date? = null,
    val endDate: Date? = null,
    val identificator: String? = null,
    val invitationNumber: String? = null,
    val entryPurpose: String? = null,
)
