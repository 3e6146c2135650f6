/*
 * Lets callers get the MigrationComponent without knowing which object builds it.
 */
package com.ixbefen.migration.di

interface MigrationComponentProvider {
    fun provideMigrationComponent(): MigrationComponent
}
