package com.ixbefen.search.domain.repositories

import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.search.domain.entities.DumpEntity

/**
 * The user's favourite people (GET favourites/me, POST and DELETE favourites/{email}). The list
 * loaded last is kept in memory.
 */
interface FavoritesRepository {

    /**
     * Loads the favourites from the backend and keeps them.
     */
    suspend fun getFavorites(): List<DumpEntity>

    /**
     * The kept favourites as the row shown above the recent searches (a FavoritesEntity).
     */
    fun getLocalFavorites(): BaseEntity

    fun isFavorite(email: String?): Boolean

    suspend fun addToFavorites(email: String)

    suspend fun removeFromFavorites(email: String)
}
