/*
 * Fixes BaseResult's payload to an MList of VacancyDataEntity.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.MList
import com.ixbefen.data.models.VacancyDataEntity

class VacanciesListResult : BaseResult<MList<VacancyDataEntity>>()
