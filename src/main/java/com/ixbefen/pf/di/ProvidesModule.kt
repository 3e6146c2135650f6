/*
 * Supplies app-wide singletons: the entity transformer factory, the shared preferences and a
 * WorkManager configuration that builds workers through WorkersFactory.
 */
package com.ixbefen.pf.di

import android.content.SharedPreferences
import android.util.Log

import androidx.work.Configuration

import com.ixbefen.common.interfaces.EntityTransformerFactory
import com.ixbefen.common.settings.Settings
import com.ixbefen.pf.common.GlobalTransformerFactory
import com.ixbefen.pf.service.WorkersFactory

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ProvidesModule {

    @Singleton
    @Provides
    fun listTransformerFactory(): EntityTransformerFactory = GlobalTransformerFactory()

    /**
     * Settings.prefs is read only on the first request; after that the scope keeps returning that
     * same object.
     */
    @Singleton
    @Provides
    fun settings(): SharedPreferences = Settings.prefs

    /**
     * The DEBUG minimum level makes WorkManager's own logging verbose.
     */
    @Singleton
    @Provides
    fun provideWorkManagerConfiguration(workersFactory: WorkersFactory): Configuration =
        Configuration.Builder()
            .setMinimumLoggingLevel(Log.DEBUG)
            .setWorkerFactory(workersFactory)
            .build()

}
