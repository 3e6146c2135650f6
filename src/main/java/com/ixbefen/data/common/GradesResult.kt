/*
 * Binds BaseResult's type parameter to one GradesDataEntity.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.GradesDataEntity

class GradesResult : BaseResult<GradesDataEntity>()
