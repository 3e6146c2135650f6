/*
 * Room queries for the deadlines table, on top of BaseDao's write methods.
 */
package com.ixbefen.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.ixbefen.data.models.DeadlineDataEntity

@Dao
interface DeadlinesDao : BaseDao<DeadlineDataEntity> {

    @Query("DELETE FROM deadlines")
    fun nukeTable()

    /**
     * With a single bound value, IN acts as plain equality on userIdDeadline.
     */
    @Query("SELECT * FROM deadlines WHERE userIdDeadline IN(:id)")
    fun get(id: String): List<DeadlineDataEntity>

    @Query("SELECT * FROM deadlines")
    fun getAll(): List<DeadlineDataEntity>

}
