/*
 * Binds BaseResult to one ApplicantProgramDataEntity for typed response parsing.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.ApplicantProgramDataEntity

class ApplicantProgramResult : BaseResult<ApplicantProgramDataEntity>()
