/*
 * Binds BaseResult's type parameter to an MList of RatingDataEntity.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.MList
import com.ixbefen.data.models.RatingDataEntity

class RatingListResult : BaseResult<MList<RatingDataEntity>>()
