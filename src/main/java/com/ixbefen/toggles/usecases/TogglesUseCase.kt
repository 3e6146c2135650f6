package com.ixbefen.toggles.usecases

import com.ixbefen.toggles.entities.ToggleEntity

interface TogglesUseCase {

    /**
     * Counts fast taps on a hidden spot; enough of them unlock the toggles menu.
     */
    fun secretClick()

    /**
     * Whether the hidden toggles menu is unlocked.
     */
    fun areTogglesEnabled(): Boolean

    /**
     * Whether the forced values from the toggles menu replace the loaded ones.
     */
    fun isRewritable(): Boolean

    fun isToggleForceEnabled(toggle: Toggle): Boolean

    fun getToggle(toggle: Toggle): ToggleEntity?

    fun getToggleValue(toggle: Toggle): String?

    fun isToggleEnabled(toggle: Toggle): Boolean

    /**
     * Forgets the loaded toggles; permanently also clears the stored ones.
     */
    suspend fun dropToggles(permanently: Boolean = false)

    suspend fun loadTogglesLocal(): List<ToggleEntity>?

    suspend fun loadTogglesRemote(): List<ToggleEntity>?

    fun setToggle(toggle: Toggle, toggleValue: ToggleEntity)

    fun setToggles(newToggles: List<ToggleEntity>?)

    suspend fun reload(rewrite: Boolean)
}
