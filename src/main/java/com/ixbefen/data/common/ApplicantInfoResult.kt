/*
 * Binds BaseResult to a list of ApplicantInfoDataEntity for typed parsing.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.ApplicantInfoDataEntity

class ApplicantInfoResult : BaseResult<List<ApplicantInfoDataEntity>>()
