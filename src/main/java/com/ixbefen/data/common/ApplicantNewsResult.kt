/*
 * Binds BaseResult to a list of ApplicantNewsDataEntity for typed parsing.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.ApplicantNewsDataEntity

class ApplicantNewsResult : BaseResult<List<ApplicantNewsDataEntity>>()
