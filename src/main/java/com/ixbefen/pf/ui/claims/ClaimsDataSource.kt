/*
 * Supplies the claims list one page at a time, passing the cursor from the shared paging base
 * straight to the profile repository's claims query.
 */
package com.ixbefen.pf.ui.claims

import com.ixbefen.common.domain.entities.ListEntity
import com.ixbefen.domain.entities.TaskClaimEntity
import com.ixbefen.domain.repositories.ProfileRepository
import com.ixbefen.pf.ui.claims.base.BaseTasksClaimsDataSource
import javax.inject.Inject

class ClaimsDataSource @Inject constructor(
    private val profileRepository: ProfileRepository,
) : BaseTasksClaimsDataSource() {
    override suspend fun load(cursor: String?): ListEntity<TaskClaimEntity>? {
        return profileRepository.getMyClaims(cursor)
    }
}
