/*
 * Binds BaseResult to a list of ApplicantEventDataEntity for typed parsing.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.ApplicantEventDataEntity

class ApplicantEventResult: BaseResult<List<ApplicantEventDataEntity>>()
