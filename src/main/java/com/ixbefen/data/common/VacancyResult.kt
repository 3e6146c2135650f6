/*
 * Fixes BaseResult's payload type to VacancyDataEntity as a named class.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.VacancyDataEntity

class VacancyResult: BaseResult<VacancyDataEntity>()
