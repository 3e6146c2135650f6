/*
 * Declares one suspending lookup of id-and-title entries for given ProgramsParams.
 */
package com.ixbefen.domain.repositories

import com.ixbefen.common.domain.entities.IdTitleEntity

interface ProgramsRepository {

    suspend fun getPrograms(params: ProgramsParams): List<IdTitleEntity>
}
