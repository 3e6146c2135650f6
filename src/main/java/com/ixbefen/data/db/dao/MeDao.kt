/*
 * Declares two queries on the MeDataEntity table: delete every row, and read every row.
 */
package com.ixbefen.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.ixbefen.data.models.MeDataEntity

@Dao
interface MeDao : BaseDao<MeDataEntity> {

    @Query("DELETE FROM MeDataEntity")
    fun nukeTable()

    @Query("SELECT * FROM MeDataEntity")
    fun getAll(): List<MeDataEntity>?

}
