/*
 * Dagger subcomponent, built by a Factory that takes no arguments, that injects AboutAppFragment's
 * fields.
 */
package com.ixbefen.common.di

import com.ixbefen.common.fragments.about.AboutAppFragment
import dagger.Subcomponent

@Subcomponent
interface CommonUIComponent {

    fun inject(fragment: AboutAppFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(): CommonUIComponent
    }
}
