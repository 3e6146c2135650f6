/*
 * Declares Room queries for the UserDataEntity table: clearing every row and fetching the rows
 * that match one id.
 */
package com.ixbefen.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.ixbefen.data.models.UserDataEntity

@Dao
interface UsersDao : BaseDao<UserDataEntity> {

    @Query("DELETE FROM UserDataEntity")
    fun nukeTable()

    @Query("SELECT * FROM UserDataEntity WHERE id = :id")
    fun get(id: String): List<UserDataEntity>?

}
