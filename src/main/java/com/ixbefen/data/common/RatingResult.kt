/*
 * Binds BaseResult's type parameter to a single RatingDataEntity.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.RatingDataEntity

class RatingResult : BaseResult<RatingDataEntity>()
