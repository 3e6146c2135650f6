/*
 * Shared Room writes: both inserts replace a row that has the same primary key, and delete matches
 * rows by key.
 */
package com.ixbefen.data.db.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy

interface BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(entities: List<T>)

    @Delete
    fun delete(entity: T)
}
