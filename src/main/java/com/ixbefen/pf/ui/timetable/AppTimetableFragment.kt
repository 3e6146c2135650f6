/*
 * Timetable screen that injects its dependencies, obtains AppTimetableViewModel, and suppresses
 * the error view while a COVID banner is the first adapter item.
 */
package com.ixbefen.pf.ui.timetable

import androidx.lifecycle.ViewModelProviders

import com.ixbefen.common.domain.entities.AnyEntity
import com.ixbefen.common.utils.componentProvider
import com.ixbefen.pf.common.holders.CovidBannerEntry
import com.ixbefen.timetable.di.TimetableComponentProvider
import com.ixbefen.timetable.ui.fragments.MainTimetableFragment
import com.ixbefen.timetable.ui.viewmodels.TimetableViewModel

class AppTimetableFragment : MainTimetableFragment() {

    override fun provideViewModel(): TimetableViewModel {
        // Injection has to run before viewModelFactory is read on the next line.
        componentProvider<TimetableComponentProvider>()?.provideTimetableComponent()
            ?.inject(this)

        // Keyed by fragmentTag, so each tag gets its own view model instance.
        return ViewModelProviders.of(this, viewModelFactory)
            .get(fragmentTag, AppTimetableViewModel::class.java)
    }

    override fun showErrorView(t: Throwable) {
        // Relies on AppTimetableDataSource inserting the banner at index 0.
        if (adapter?.isEmpty() == false
            && (adapter?.getItemAt(0) as? AnyEntity)?.obj is CovidBannerEntry
        ) {
            // Не показываем экран ошибки при отсутствии расписания, если работает ковид баннер
            return
        }

        super.showErrorView(t)
    }
}
