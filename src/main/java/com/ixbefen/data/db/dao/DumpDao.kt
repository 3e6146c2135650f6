/*
 * Room queries for DumpDataEntity: one empties the table and one returns every row.
 */
package com.ixbefen.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.ixbefen.data.models.DumpDataEntity

@Dao
interface DumpDao : BaseDao<DumpDataEntity> {

    @Query("DELETE FROM DumpDataEntity")
    fun nukeTable()

    @Query("SELECT * FROM DumpDataEntity")
    fun getAll(): List<DumpDataEntity>?

}
