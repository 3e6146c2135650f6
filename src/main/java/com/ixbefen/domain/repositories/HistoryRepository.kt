/*
 * Loads history records one page at a time, paged by the cursor in HistoryRequestParams.
 */
package com.ixbefen.domain.repositories

import com.ixbefen.common.domain.entities.ListEntity
import com.ixbefen.domain.entities.HistoryRecordEntity

interface HistoryRepository {

    suspend fun getHistory(params: HistoryRequestParams): ListEntity<HistoryRecordEntity>?
}
