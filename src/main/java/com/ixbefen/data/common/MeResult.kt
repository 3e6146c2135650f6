/*
 * Binds BaseResult's type parameter to one MeDataEntity.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.MeDataEntity

class MeResult : BaseResult<MeDataEntity>()
