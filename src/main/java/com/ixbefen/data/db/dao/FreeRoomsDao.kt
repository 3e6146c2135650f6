/*
 * Room data access over two tables. Building rows get a table-wide delete and a live flow, and
 * campus grid rows get bulk insert-or-replace, a table-wide delete and their own live flow.
 */
package com.ixbefen.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.ixbefen.data.models.CampusGridDataEntity
import com.ixbefen.data.models.RoomsBuildingDataEntity

@Dao
interface FreeRoomsDao : BaseDao<RoomsBuildingDataEntity> {

    @Query("DELETE FROM RoomsBuildingDataEntity")
    fun nukeTable()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGrid(entities: List<CampusGridDataEntity>)

    @Query("DELETE FROM CampusGridDataEntity")
    fun nukeGrid()

    @Query("SELECT * FROM RoomsBuildingDataEntity")
    fun getBuildingsFlow(): Flow<List<RoomsBuildingDataEntity>>

    @Query("SELECT * FROM CampusGridDataEntity")
    fun getGridFlow(): Flow<List<CampusGridDataEntity>>

}
