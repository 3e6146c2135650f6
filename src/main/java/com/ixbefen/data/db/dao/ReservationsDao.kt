/*
 * Declares Room access to stored event buildings: emptying the table, and observing all rows as a
 * Flow that emits again after the table changes.
 */
package com.ixbefen.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import com.ixbefen.data.models.EventBuildingDataEntity

@Dao
interface ReservationsDao : BaseDao<EventBuildingDataEntity> {

    @Query("DELETE FROM EventBuildingDataEntity")
    fun nukeTable()

    @Query("SELECT * FROM EventBuildingDataEntity")
    fun getBuildingsFlow(): Flow<List<EventBuildingDataEntity>>

}
