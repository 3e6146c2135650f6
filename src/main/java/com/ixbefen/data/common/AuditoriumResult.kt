/*
 * Binds BaseResult to one AuditoriumDataEntity for typed response parsing.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.AuditoriumDataEntity

class AuditoriumResult: BaseResult<AuditoriumDataEntity>()
