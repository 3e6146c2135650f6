/*
 * Loads history pages from HistoryUseCase using a cursor, and wraps each record as a
 * HistoryRecordEntry inside an AnyEntity. The nextCursor of one response becomes the key of the
 * returned page, and the next non-initial load sends it back.
 */
package com.ixbefen.pf.ui.historyrecord

import com.ixbefen.common.domain.entities.AnyEntity
import com.ixbefen.core.datasource.PaginatedDataSource
import com.ixbefen.core.datasource.PaginationKeyed
import com.ixbefen.core.enums.JobType
import com.ixbefen.domain.repositories.HistoryRequestParams
import com.ixbefen.domain.usecases.HistoryUseCase
import com.ixbefen.pf.common.holders.HistoryRecordEntry
import javax.inject.Inject

class HistoryDataSource @Inject constructor(
    private var historyUseCase: HistoryUseCase
) : PaginatedDataSource<AnyEntity, PaginationKeyed<AnyEntity, String>>() {

    /**
     * Each load copies these params and replaces only cursorId, so changes here take effect from
     * the next load.
     */
    var currentParams = HistoryRequestParams()

    override suspend fun doAfter(lastJob: JobType, lastJobResult: PaginationKeyed<AnyEntity, String>?) {}

    override suspend fun load(
        job: JobType,
        lastJobResult: PaginationKeyed<AnyEntity, String>?
    ): PaginationKeyed<AnyEntity, String>? {
        // An initial load starts with no cursor. Other jobs continue from the previous page's key,
        // which is null when there is no previous result.
        val cursorId: String? = when (job) {
            JobType.LOAD_INIT -> null
            else -> lastJobResult?.key
        }
        val params = currentParams.copy(cursorId = cursorId)
        val result = historyUseCase.getHistory(params)

        val list = result?.data?.map { AnyEntity(HistoryRecordEntry(record = it)) }

        // More pages are expected if the response sets hasMore or returns a nextCursor. A null
        // response gives false.
        setHasMore(result?.hasMore == true || result?.nextCursor != null)
        return PaginationKeyed(list, result?.nextCursor)
    }
}
