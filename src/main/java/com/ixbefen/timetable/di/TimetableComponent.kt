/*
 * Dagger subcomponent that fills the @Inject fields of the timetable fragments, workers and COVID
 * user holder listed here. It declares no modules and its factory takes no arguments. Its bindings
 * therefore come from the parent component or from @Inject constructors.
 */
package com.ixbefen.timetable.di

import com.ixbefen.timetable.ui.adapters.holders.CovidUserHolder
import com.ixbefen.timetable.ui.fragments.ClassDetailsFragment
import com.ixbefen.timetable.ui.fragments.CovidUsersFragment
import com.ixbefen.timetable.ui.fragments.TimetableFragment
import com.ixbefen.timetable.workers.SpecificClassNotificationWorker
import com.ixbefen.timetable.workers.TimetableNotificationsWorker

import dagger.Subcomponent

@Subcomponent
interface TimetableComponent {

    fun inject(fragment: TimetableFragment)
    fun inject(fragment: ClassDetailsFragment)
    fun inject(worker: TimetableNotificationsWorker)
    fun inject(worker: SpecificClassNotificationWorker)
    fun inject(fragment: CovidUsersFragment)
    fun inject(holder: CovidUserHolder)

    @Subcomponent.Factory
    interface Factory {
        fun create(): TimetableComponent
    }
}
