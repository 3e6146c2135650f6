/*
 * Fetches remote career entries and returns them shuffled, or returns null when the CAREER toggle
 * is off.
 */
package com.ixbefen.pf.ui.explore

import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.domain.repositories.CareerParams
import com.ixbefen.toggles.usecases.Toggle

@Suppress("UNCHECKED_CAST")
internal suspend fun ExploreViewModel.loadVacancies(): ArrayList<BaseEntity>? {
    if (!togglesUseCase.isToggleEnabled(Toggle.CAREER)) return null
    val params = CareerParams(fromId = "", count = 50)
    // A first component that is not an ArrayList gives null rather than a cast failure.
    return (careerRepository.getCareerRemote(params).component1() as? ArrayList<BaseEntity>)
        ?.apply { shuffle() }
}
