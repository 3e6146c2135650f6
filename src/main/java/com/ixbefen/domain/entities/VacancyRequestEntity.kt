/*
 * Mutable, parcelable record of one application to a vacancy, as returned by
 * CareerRepository.applyForVacancy; only id is required, and every other field may be null.
 */
package com.ixbefen.domain.entities

import com.ixbefen.common.domain.entities.BaseEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class VacancyRequestEntity(
    var id: String,
    var vacancyId: String? = null,
    var status: String? = null,
    var description: String? = null,
    var cvId: String? = null,
    var responseText: String? = null,
    var refusedTypes: List<CatalogEntity>? = null,
) : BaseEntity
