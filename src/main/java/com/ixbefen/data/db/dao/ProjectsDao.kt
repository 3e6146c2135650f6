/*
 * Declares the Room queries for stored projects: emptying the table, reading every row, and
 * reading only rows whose isMy column equals 1.
 */
package com.ixbefen.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.ixbefen.data.models.ProjectDataEntity

@Dao
interface ProjectsDao : BaseDao<ProjectDataEntity> {

    @Query("DELETE FROM ProjectDataEntity")
    fun nukeTable()

    @Query("SELECT * FROM ProjectDataEntity")
    fun getAll(): List<ProjectDataEntity>?

    @get:Query("SELECT * FROM ProjectDataEntity WHERE isMy = 1")
    val myProjects: List<ProjectDataEntity>?

}
