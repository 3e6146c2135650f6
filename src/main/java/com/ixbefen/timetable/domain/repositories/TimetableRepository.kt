package com.ixbefen.timetable.domain.repositories

import com.ixbefen.timetable.domain.entities.TimetableEntity

interface TimetableRepository {

    /**
     * One page of classes from the backend, or null when the request gave no data.
     */
    suspend fun getTimetableRemote(params: TimetableRequestParams): TimetableResult?

    /**
     * Stores the classes in the local cache, next to those already there.
     */
    suspend fun saveTimetable(list: List<TimetableEntity>)

    /**
     * Every class of the local cache.
     */
    suspend fun getTimetableLocal(): List<TimetableEntity>?

    suspend fun dropCache()
}
