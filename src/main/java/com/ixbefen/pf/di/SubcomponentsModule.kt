/*
 * Declares seven feature subcomponents as children of any component that includes this module, as
 * AppComponent does; the module holds no bindings of its own.
 */
package com.ixbefen.pf.di

import com.ixbefen.common.di.CommonUIComponent
import com.ixbefen.covid.di.CovidComponent
import com.ixbefen.migration.di.MigrationComponent
import com.ixbefen.search.di.SearchComponent
import com.ixbefen.timetable.di.TimetableComponent
import com.ixbefen.toggles.impl.di.TogglesComponent

import dagger.Module

import ru.hse.hseapplicant.impl.di.ApplicantComponent

/**
 * Listing a subcomponent here lets Dagger provide its Factory in the parent graph and makes the
 * parent's bindings visible inside it.
 */
@Module(
    subcomponents = arrayOf(
        ApplicantComponent::class,
        TimetableComponent::class,
        MigrationComponent::class,
        CovidComponent::class,
        SearchComponent::class,
        CommonUIComponent::class,
        TogglesComponent::class
    )
)
abstract class SubcomponentsModule
