/*
 * Binds BaseResult's type parameter to a list of RatingTypeDataEntity.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.RatingTypeDataEntity

class RatingTypeListResult : BaseResult<List<RatingTypeDataEntity>>()
