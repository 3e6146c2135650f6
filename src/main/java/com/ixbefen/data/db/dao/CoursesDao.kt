/*
 * Declares two queries on the course table: one deletes every CourseDataEntity row and one returns
 * every row.
 */
package com.ixbefen.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.ixbefen.data.models.CourseDataEntity

@Dao
interface CoursesDao : BaseDao<CourseDataEntity> {

    @Query("DELETE FROM CourseDataEntity")
    fun nukeTable()

    @Query("SELECT * FROM CourseDataEntity")
    fun getAll(): List<CourseDataEntity>?

}
