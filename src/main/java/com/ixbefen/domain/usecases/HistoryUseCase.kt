/*
 * Forwards one history page request to HistoryRepository and returns its nullable ListEntity
 * unchanged, with no caching or mapping.
 */
package com.ixbefen.domain.usecases

import com.ixbefen.common.domain.entities.ListEntity
import com.ixbefen.domain.entities.HistoryRecordEntity
import com.ixbefen.domain.repositories.HistoryRepository
import com.ixbefen.domain.repositories.HistoryRequestParams
import javax.inject.Inject

/**
 * Holds only the repository; a null page from it reaches the caller as null.
 */
class HistoryUseCase @Inject constructor(
    private val historyRepository: HistoryRepository
) {

    /**
     * One page of the sign-in history, from the cursor in params.
     */
    suspend fun getHistory(params: HistoryRequestParams): ListEntity<HistoryRecordEntity>? =
        historyRepository.getHistory(params)
}
