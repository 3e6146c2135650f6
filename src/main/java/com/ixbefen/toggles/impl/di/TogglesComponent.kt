/*
 * Dagger subcomponent used only to inject TogglesMenuBottomSheet; its Factory builds it with no
 * arguments.
 */
package com.ixbefen.toggles.impl.di

import com.ixbefen.toggles.impl.TogglesMenuBottomSheet
import dagger.Subcomponent

@Subcomponent
interface TogglesComponent {

    fun inject(togglesMenuBottomSheet: TogglesMenuBottomSheet)

    @Subcomponent.Factory
    interface Factory {
        fun create(): TogglesComponent
    }
}
