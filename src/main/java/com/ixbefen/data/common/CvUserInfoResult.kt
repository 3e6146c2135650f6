/*
 * Binds BaseResult to one CvUserInfoDataEntity for typed response parsing.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.CvUserInfoDataEntity

class CvUserInfoResult: BaseResult<CvUserInfoDataEntity>()
