/*
 * Dagger module binding DatabaseRepository, as a singleton, to the value of Database's database
 * property.
 */
package com.ixbefen.data.di

import com.ixbefen.data.db.Database
import com.ixbefen.data.db.DatabaseRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object DatabaseModule {

    @Provides
    @Singleton
    fun provideDatabase(database: Database): DatabaseRepository = database.database
}
