/*
 * Room DAO for the VacancyDataEntity table: it can clear every row or read them all, on top of the
 * BaseDao writes.
 */
package com.ixbefen.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.ixbefen.data.models.VacancyDataEntity

@Dao
interface CareerDao : BaseDao<VacancyDataEntity> {

    @Query("DELETE FROM VacancyDataEntity")
    fun nukeTable()

    @Query("SELECT * FROM VacancyDataEntity")
    fun getAll(): List<VacancyDataEntity>?

}
