/*
 * Room queries for the notifications table, adding reads and a full wipe to BaseDao.
 */
package com.ixbefen.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.ixbefen.data.models.NotificationDataEntity

@Dao
interface NotificationsDao : BaseDao<NotificationDataEntity> {

    @Query("DELETE FROM notifications")
    fun nukeTable()

    /**
     * Matches userIdNotification against one Int; no match gives an empty list.
     */
    @Query("SELECT * FROM notifications WHERE userIdNotification IN(:id)")
    fun get(id: Int): List<NotificationDataEntity>

    @Query("SELECT * FROM notifications")
    fun getAll(): List<NotificationDataEntity>

}
