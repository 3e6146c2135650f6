/*
 * Binds BaseResult to a list of LibraryBookDataEntity for typed parsing.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.LibraryBookDataEntity

class BooksListResult: BaseResult<List<LibraryBookDataEntity>>()
