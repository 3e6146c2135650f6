/*
 * Room access to the timetable table: BaseDao writes plus a full read and a full delete.
 */
package com.ixbefen.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.ixbefen.data.models.TimetableDataEntity

@Dao
interface TimetableDao : BaseDao<TimetableDataEntity> {

    @Query("DELETE FROM timetable")
    fun nukeTable()

    @Query("SELECT * FROM timetable")
    fun getAll(): List<TimetableDataEntity>

}
