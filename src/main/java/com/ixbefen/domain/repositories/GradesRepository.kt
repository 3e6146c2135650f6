package com.ixbefen.domain.repositories

import com.ixbefen.common.domain.entities.OnResultError
import com.ixbefen.domain.entities.GradesEntity
import com.ixbefen.search.domain.entities.DumpEntity

interface GradesRepository {

    suspend fun getGrades(onError: OnResultError): GradesEntity?

    suspend fun getYearGrades(year: String, onError: OnResultError): GradesEntity?

    /**
     * Profiles of the given lecturers; empty when none could be loaded.
     */
    suspend fun getLecturers(emails: List<String>): List<DumpEntity>
}
