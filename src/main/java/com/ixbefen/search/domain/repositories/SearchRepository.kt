/*
 * Storage and lookup behind the search screen: SearchUseCase calls doSearch for a non-blank query
 * and loadRecent for a blank one, and UserSubordinatesDataSource holds a SearchRepository
 * directly.
 */
package com.ixbefen.search.domain.repositories

import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.search.domain.entities.DumpEntity

interface SearchRepository {

    suspend fun doSearch(params: SearchRequestParams): List<BaseEntity>

    /**
     * The favourites and the recent searches of the types in params.
     */
    suspend fun loadRecent(params: SearchRequestParams): List<BaseEntity>

    suspend fun saveRecent(item: DumpEntity)

    suspend fun saveRecent(items: List<BaseEntity>)

    suspend fun clearRecent()

    suspend fun clearRecent(item: DumpEntity)

    suspend fun findSubordinates(email: String?): List<BaseEntity>?
}
