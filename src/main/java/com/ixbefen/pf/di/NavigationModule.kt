/*
 * Creates one NavigationRouter for the app graph and exposes that same object under four feature
 * bridge interfaces, so timetable, search, migration and covid code navigate through one router.
 */
package com.ixbefen.pf.di

import com.ixbefen.covid.domain.interfaces.CovidBridge
import com.ixbefen.migration.domain.interfaces.MigrationBridge
import com.ixbefen.pf.common.NavigationRouter
import com.ixbefen.search.domain.interfaces.SearchBridge
import com.ixbefen.timetable.domain.interfaces.TimetableBridge

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class NavigationModule {

    /**
     * Because this binding is scoped, all four bridge providers below receive the same router
     * instance.
     */
    @Provides
    @Singleton
    fun navigationRouter() = NavigationRouter()

    /**
     * Returning the parameter as the interface compiles only while NavigationRouter implements
     * TimetableBridge, and the same holds for each bridge below.
     */
    @Provides
    @Singleton
    fun timetableBridge(
        navigationRouter: NavigationRouter
    ): TimetableBridge {
        return navigationRouter
    }

    @Provides
    @Singleton
    fun searchBridge(
        navigationRouter: NavigationRouter
    ): SearchBridge {
        return navigationRouter
    }

    @Provides
    @Singleton
    fun migrationBridge(
        navigationRouter: NavigationRouter
    ): MigrationBridge {
        return navigationRouter
    }

    @Provides
    @Singleton
    fun covidBridge(
        navigationRouter: NavigationRouter
    ): CovidBridge {
        return navigationRouter
    }

}
