package com.ixbefen.migration.domain.interfaces

/**
 * Bound to NavigationRouter; nothing in the migration module calls it.
 */
interface MigrationBridge
