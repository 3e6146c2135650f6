package com.ixbefen.search.domain.usecases

import com.ixbefen.search.domain.entities.DumpEntity
import com.ixbefen.search.domain.repositories.FavoritesRepository
import javax.inject.Inject

class FavoritesUseCase @Inject constructor(
    private val favoritesRepository: FavoritesRepository
) {

    /**
     * Loads the favourites from the backend; they are kept for the search screen.
     */
    suspend fun getFavorites(): List<DumpEntity> = favoritesRepository.getFavorites()

    fun isFavorite(email: String?): Boolean = favoritesRepository.isFavorite(email)

    /**
     * Adds or removes the person and loads the favourites again. Returns whether the person is a
     * favourite now.
     */
    suspend fun setFavorite(email: String, favorite: Boolean): Boolean {
        if (favorite) {
            favoritesRepository.addToFavorites(email)
        } else {
            favoritesRepository.removeFromFavorites(email)
        }
        favoritesRepository.getFavorites()
        return favoritesRepository.isFavorite(email)
    }
}
