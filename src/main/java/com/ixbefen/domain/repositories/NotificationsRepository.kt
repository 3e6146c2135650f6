package com.ixbefen.domain.repositories

import com.ixbefen.domain.entities.NotificationEntity
import com.ixbefen.domain.entities.NotificationParamEntity

interface NotificationsRepository {

    /**
     * Remote result: [0] the list of NotificationEntity, [1] whether more pages exist, [2] the
     * date the feed was last viewed, [3] the next cursor.
     */
    suspend fun getRemote(params: NotificationsParams): Array<Any?>

    suspend fun getLocal(): List<NotificationEntity>

    suspend fun save(list: List<NotificationEntity>)

    suspend fun dropCache()

    suspend fun markAsViewed()

    /**
     * A null token removes the device's registration.
     */
    suspend fun updateFcmToken(token: String?, device: String?, packg: String?, accessToken: String?)

    suspend fun getSettings(): List<NotificationParamEntity>

    suspend fun setSetting(setting: NotificationParamEntity)
}
