/*
 * Declares suspending lookups: the current user's rating, ratings filtered by RatingParams, and
 * the available rating types.
 */
package com.ixbefen.domain.repositories

import com.ixbefen.domain.entities.RatingEntity
import com.ixbefen.domain.entities.RatingTypeEntity

interface RatingRepository {

    suspend fun getMyRatingRemote(): RatingEntity?

    suspend fun getRatingsRemote(params: RatingParams?): List<RatingEntity>

    suspend fun getAvailableRatings(): List<RatingTypeEntity>
}
