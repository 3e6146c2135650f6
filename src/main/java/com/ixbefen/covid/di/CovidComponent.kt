/*
 * Dagger subcomponent that fills the injected fields of the form screen, the error sheet and the
 * helpdesk screen; its factory takes no arguments.
 */
package com.ixbefen.covid.di

import com.ixbefen.covid.ui.bottomsheets.CovidErrorBottomSheet
import com.ixbefen.covid.ui.fragments.CovidFormFragment
import com.ixbefen.covid.ui.fragments.CovidHelpdeskFragment

import dagger.Subcomponent

@Subcomponent
interface CovidComponent {

    fun inject(fragment: CovidFormFragment)
    fun inject(sheet: CovidErrorBottomSheet)
    fun inject(fragment: CovidHelpdeskFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(): CovidComponent
    }
}
