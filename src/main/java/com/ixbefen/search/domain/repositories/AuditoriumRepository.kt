/*
 * Loads one auditorium by id, or null; SearchUseCase.getAuditorium calls it.
 */
package com.ixbefen.search.domain.repositories

import com.ixbefen.search.domain.entities.AuditoriumEntity

interface AuditoriumRepository {
    suspend fun getAuditoriumRemote(id: String): AuditoriumEntity?
}
