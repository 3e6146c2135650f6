/*
 * Loads rating data from RatingsApi and converts each response to domain entities, resolving every
 * call with the logOnError handler.
 */
package com.ixbefen.data.repositoryimpl

import com.ixbefen.data.api.RatingsApi
import com.ixbefen.data.common.logOnError
import com.ixbefen.data.common.resolveResult
import com.ixbefen.data.common.toEntityList
import com.ixbefen.domain.entities.RatingEntity
import com.ixbefen.domain.entities.RatingTypeEntity
import com.ixbefen.domain.repositories.RatingParams
import com.ixbefen.domain.repositories.RatingRepository
import javax.inject.Inject

class RatingRepositoryImpl @Inject constructor(private val ratingsApi: RatingsApi) :
    RatingRepository {


    /**
     * Unlike the two list methods below, this returns null when the resolved response is null.
     */
    override suspend fun getMyRatingRemote(): RatingEntity? {
        return ratingsApi.getMy().resolveResult(logOnError)?.toEntity()
    }

    /**
     * A null params object sends null target and id; a null resolved response or null data gives
     * an empty ArrayList rather than null.
     */
    override suspend fun getRatingsRemote(params: RatingParams?): List<RatingEntity> {
        return ratingsApi.getRatings(params?.target, params?.id)
            .resolveResult(logOnError)?.data?.toEntityList() ?: ArrayList()
    }

    override suspend fun getAvailableRatings(): List<RatingTypeEntity> {
        return ratingsApi.getTypeList().resolveResult(logOnError)?.toEntityList() ?: ArrayList()
    }
}
