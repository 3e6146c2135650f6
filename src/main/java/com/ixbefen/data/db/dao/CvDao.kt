/*
 * Declares two queries on the CV table: one deletes every CVDataEntity row and one reads every
 * row.
 */
package com.ixbefen.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.ixbefen.data.models.CVDataEntity

@Dao
interface CvDao : BaseDao<CVDataEntity> {

    @Query("DELETE FROM CVDataEntity")
    fun nukeTable()

    @Query("SELECT * FROM CVDataEntity")
    fun getAll(): List<CVDataEntity>?

}
