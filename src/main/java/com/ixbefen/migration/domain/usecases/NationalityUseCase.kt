/*
 * Receives a MigrationRepository by injection but declares no members that use it.
 */
package com.ixbefen.migration.domain.usecases

import com.ixbefen.migration.domain.repositories.MigrationRepository

import javax.inject.Inject

class NationalityUseCase @Inject constructor(
    private val migrationRepo: MigrationRepository
)
