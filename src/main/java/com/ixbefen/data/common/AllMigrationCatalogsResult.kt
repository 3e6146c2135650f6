/*
 * Binds BaseResult to an AllMigrationCatalogsDataEntity payload for typed response parsing.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.AllMigrationCatalogsDataEntity

class AllMigrationCatalogsResult: BaseResult<AllMigrationCatalogsDataEntity>()
