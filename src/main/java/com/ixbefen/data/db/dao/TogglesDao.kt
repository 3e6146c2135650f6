/*
 * Declares Room queries for the ToggleDataEntity table: clearing every row and reading all rows
 * back.
 */
package com.ixbefen.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.ixbefen.data.models.ToggleDataEntity

@Dao
interface TogglesDao : BaseDao<ToggleDataEntity> {

    @Query("DELETE FROM ToggleDataEntity")
    fun nukeTable()

    @Query("SELECT * FROM ToggleDataEntity")
    fun getAll(): List<ToggleDataEntity>?

}
