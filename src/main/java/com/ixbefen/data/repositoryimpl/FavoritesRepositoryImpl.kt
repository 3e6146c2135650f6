/*
 * Keeps the favourite list in step with DumpApi. getFavorites downloads the list, parses it and
 * stores it in the favorites field. getLocalFavorites and isFavorite read only that field and make
 * no network call. removeFromFavorites updates the field at once, but addToFavorites only calls
 * the API, so a new favourite appears locally only after the next getFavorites.
 */
package com.ixbefen.data.repositoryimpl

import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.data.api.DumpApi
import com.ixbefen.data.common.fromJson
import com.ixbefen.data.common.gson
import com.ixbefen.data.common.tryOrNull
import com.ixbefen.data.models.DumpDataEntity
import com.ixbefen.search.domain.entities.DumpEntity
import com.ixbefen.search.domain.entities.FavoritesEntity
import com.ixbefen.search.domain.repositories.FavoritesRepository
import javax.inject.Inject

/**
 * Favourite people. The last loaded list is kept in memory for the local answers.
 */
class FavoritesRepositoryImpl @Inject constructor(
    private val dumpApi: DumpApi
) : FavoritesRepository {

    /**
     * Volatile so that a list written on one thread is seen by readers on other threads. Each
     * write replaces the whole list rather than changing it in place.
     */
    @Volatile
    private var favorites: List<DumpEntity> = emptyList()

    /**
     * A failed load keeps the previous list.
     */
    override suspend fun getFavorites(): List<DumpEntity> {
        tryOrNull {
            gson.fromJson<List<DumpDataEntity>>(dumpApi.getAllFavorites().string()).map { it.toEntity() }
        }?.let { favorites = it }
        return favorites
    }

    override fun getLocalFavorites(): BaseEntity = FavoritesEntity(favorites)

    /**
     * A null email is never a favourite, and the match is exact string equality.
     */
    override fun isFavorite(email: String?): Boolean =
        email != null && favorites.any { it.email == email }

    override suspend fun addToFavorites(email: String) {
        dumpApi.addToFavorites(email)
    }

    override suspend fun removeFromFavorites(email: String) {
        dumpApi.removeFromFavorites(email)
        // The local list is filtered only after the API call returns, so if that call throws, the
        // entry stays cached.
        favorites = favorites.filter { it.email != email }
    }
}
