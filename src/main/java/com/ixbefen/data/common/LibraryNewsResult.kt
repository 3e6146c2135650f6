/*
 * Binds BaseResult's type parameter to an MList of LibraryNewsDataEntity.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.LibraryNewsDataEntity
import com.ixbefen.data.models.MList

class LibraryNewsResult : BaseResult<MList<LibraryNewsDataEntity>>()
