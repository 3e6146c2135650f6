/*
 * Binds BaseResult to a list of ApplicantProgramDataEntity for typed parsing.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.ApplicantProgramDataEntity

class ApplicantProgramsResult : BaseResult<List<ApplicantProgramDataEntity>>()
