/*
 * Binds BaseResult's type parameter to a list of LibrariesDataEntity.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.LibrariesDataEntity

class LibrariesListResult : BaseResult<List<LibrariesDataEntity>>()
