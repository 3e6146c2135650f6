/*
 * Declares the library-user table's extra queries: clearing every row, and reading every row at
 * once.
 */
package com.ixbefen.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.ixbefen.data.models.LibraryUserDataEntity

@Dao
interface LibraryDao : BaseDao<LibraryUserDataEntity> {

    @Query("DELETE FROM LibraryUserDataEntity")
    fun nukeTable()

    @Query("SELECT * FROM LibraryUserDataEntity")
    fun getAll(): List<LibraryUserDataEntity>?

}
