/*
 * Declares the suspend operations the migration flow relies on: loading catalogs, uploading a file
 * under a key, submitting the collected applicant data and searching by a text query.
 */
package com.ixbefen.migration.domain.repositories

import com.ixbefen.common.domain.entities.CareerCatalogEntity
import com.ixbefen.migration.domain.enities.ArrivalNotification
import com.ixbefen.migration.domain.enities.MigrationCardData
import com.ixbefen.migration.domain.enities.MigrationCatalogsEntity
import com.ixbefen.migration.domain.enities.PassportData
import com.ixbefen.migration.domain.enities.VisaData

import java.io.File

import kotlin.Pair

interface MigrationRepository {
    suspend fun getCatalogs(): MigrationCatalogsEntity?

    suspend fun uploadDocument(file: File, key: String): String?

    suspend fun submit(
        email: String,
        nationalities: ArrayList<CareerCatalogEntity>,
        passport: PassportData,
        visa: VisaData,
        migrationCard: MigrationCardData,
        arrival: ArrivalNotification?
    ): String

    suspend fun searchFias(q: String): ArrayList<Pair<String, Int>>
}
