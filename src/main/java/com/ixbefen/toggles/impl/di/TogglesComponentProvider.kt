/*
 * Lets TogglesMenuBottomSheet obtain the component it injects itself with.
 */
package com.ixbefen.toggles.impl.di

interface TogglesComponentProvider {
    fun provideTogglesComponent(): TogglesComponent
}
