/*
 * Binds BaseResult to a list of ApplicantProgramClassificationGroupDataEntity payload items.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.ApplicantProgramClassificationGroupDataEntity

class ApplicantClassificationsResult: BaseResult<List<ApplicantProgramClassificationGroupDataEntity>>()
