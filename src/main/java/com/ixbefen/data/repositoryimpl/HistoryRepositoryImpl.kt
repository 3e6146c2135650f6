/*
 * Fetches one page of history records from HistoryApi, chosen by params.cursorId. toEntity is an
 * extension called on the possibly null result, so that extension decides what a failed load
 * becomes.
 */
package com.ixbefen.data.repositoryimpl

import com.ixbefen.common.domain.entities.ListEntity
import com.ixbefen.data.api.HistoryApi
import com.ixbefen.data.common.logOnError
import com.ixbefen.data.common.resolveResult
import com.ixbefen.data.common.toEntity
import com.ixbefen.domain.entities.HistoryRecordEntity
import com.ixbefen.domain.repositories.HistoryRepository
import com.ixbefen.domain.repositories.HistoryRequestParams
import javax.inject.Inject

class HistoryRepositoryImpl @Inject constructor(
    private val historyApi: HistoryApi
) : HistoryRepository {

    override suspend fun getHistory(params: HistoryRequestParams): ListEntity<HistoryRecordEntity>? =
        historyApi.getHistory(params.cursorId).resolveResult(logOnError).toEntity()
}
