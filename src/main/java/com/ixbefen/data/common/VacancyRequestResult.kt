/*
 * Fixes BaseResult's payload type to VacancyRequestDataEntity as a named class.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.VacancyRequestDataEntity

class VacancyRequestResult : BaseResult<VacancyRequestDataEntity>()
