package com.ixbefen.timetable.domain.usecases

import com.ixbefen.timetable.domain.entities.TimetableEntity
import com.ixbefen.timetable.domain.repositories.TimetableRepository
import com.ixbefen.timetable.domain.repositories.TimetableRequestParams
import com.ixbefen.timetable.domain.repositories.TimetableResult
import java.util.Date
import javax.inject.Inject

class TimetableUseCase @Inject constructor(
    private val timetableRepository: TimetableRepository
) {

    /**
     * One page of classes from the backend.
     */
    suspend fun getTimetable(params: TimetableRequestParams): TimetableResult? =
        timetableRepository.getTimetableRemote(params)

    /**
     * The cached classes that have not ended by [from], in the order they start.
     */
    suspend fun getCachedTimetable(from: Date): List<TimetableEntity> =
        timetableRepository.getTimetableLocal().orEmpty()
            .filter { it.dateEnd == null || !it.dateEnd.before(from) }
            .sortedBy { it.dateStart }

    /**
     * Replaces the cache with [list].
     */
    suspend fun cacheTimetable(list: List<TimetableEntity>) {
        timetableRepository.dropCache()
        timetableRepository.saveTimetable(list)
    }
}
