/*
 * Binds BaseResult's type parameter to a list of ProgramDataEntity.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.ProgramDataEntity

class ProgramsResult : BaseResult<List<ProgramDataEntity>>()
