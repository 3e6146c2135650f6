/*
 * Binds BaseResult's type parameter to one LibraryUserDataEntity.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.LibraryUserDataEntity

class LibraryUserResult : BaseResult<LibraryUserDataEntity>()
