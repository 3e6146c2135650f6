/*
 * Binds BaseResult to one ApplicantPreferencesDataEntity for typed response parsing.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.ApplicantPreferencesDataEntity

class ApplicantPreferencesResult: BaseResult<ApplicantPreferencesDataEntity>()
