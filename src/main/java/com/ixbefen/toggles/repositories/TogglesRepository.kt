package com.ixbefen.toggles.repositories

import com.ixbefen.toggles.entities.ToggleEntity

interface TogglesRepository {

    /**
     * The toggles from the backend, or null when they could not be loaded.
     */
    suspend fun loadToggles(): List<ToggleEntity>?

    suspend fun loadLocalToggles(): List<ToggleEntity>?

    suspend fun saveToggles(toggles: List<ToggleEntity>?)

    suspend fun dropToggles()
}
