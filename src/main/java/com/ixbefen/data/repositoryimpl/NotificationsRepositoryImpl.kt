/*
 * Connects the notifications domain repository to two remote APIs and a local DAO. Remote lists
 * and settings come from notificationsApi and are unwrapped with resolveResult(logOnError). The
 * notification cache is read, filled and cleared through databaseRepository.notificationsDao. Push
 * tokens are sent to fcmApi. The class keeps no state of its own beyond the three injected
 * dependencies.
 */
package com.ixbefen.data.repositoryimpl

import com.ixbefen.data.api.FcmApi
import com.ixbefen.data.api.NotificationsApi
import com.ixbefen.data.common.logOnError
import com.ixbefen.data.common.resolveResult
import com.ixbefen.data.common.toEntityList
import com.ixbefen.data.db.DatabaseRepository
import com.ixbefen.data.models.NotificationDataEntity
import com.ixbefen.data.models.requests_body.FcmTokenBody
import com.ixbefen.data.models.requests_body.SetNotificationSettingRequestBody
import com.ixbefen.domain.entities.NotificationEntity
import com.ixbefen.domain.entities.NotificationParamEntity
import com.ixbefen.domain.repositories.NotificationsParams
import com.ixbefen.domain.repositories.NotificationsRepository

import javax.inject.Inject

class NotificationsRepositoryImpl @Inject constructor(private val databaseRepository: DatabaseRepository,
                                                      private val fcmApi: FcmApi,
                                                      private val notificationsApi: NotificationsApi): NotificationsRepository {

    /**
     * Returns an untyped four-slot array in a fixed order: entity list, more, lastView,
     * nextCursor. Callers must read it by index in that order. An empty fromId is sent as null, so
     * a first-page request carries no starting id. Each slot is read through a safe call, so a
     * null resolved result makes the last three slots null.
     */
    override suspend fun getRemote(params: NotificationsParams): Array<Any?> =
        notificationsApi.getList(params.fromId.takeIf { it.isNotEmpty() }, params.count).resolveResult(logOnError).run {
            arrayOf(this?.arrayList.toEntityList(), this?.more, this?.lastView, this?.nextCursor)
        }

    override suspend fun getLocal(): List<NotificationEntity> = databaseRepository.notificationsDao.getAll().toEntityList().orEmpty()

    /**
     * Each domain entity is converted to its database model before the DAO insert.
     */
    override suspend fun save(list: List<NotificationEntity>) = databaseRepository.notificationsDao.insertAll(list.map { NotificationDataEntity.fromEntity(it) })

    override suspend fun dropCache() = databaseRepository.notificationsDao.nukeTable()

    override suspend fun markAsViewed() { notificationsApi.setAllViewed() }

    /**
     * With a non-null token, the token is registered for the device along with the package name.
     * With a null token, the device's token is deleted instead.
     */
    override suspend fun updateFcmToken(token: String?, device: String?, packg: String?, accessToken: String?) {
        if (token != null) {
            fcmApi.updateToken(FcmTokenBody.create(device, token, packg));
        } else {
            fcmApi.deleteToken(device);
        }
    }

    override suspend fun getSettings(): List<NotificationParamEntity> = notificationsApi.getParams().resolveResult(logOnError).toEntityList().orEmpty()

    /**
     * A null state is sent as false. The resolved result is not returned to the caller.
     */
    override suspend fun setSetting(setting: NotificationParamEntity) {
        notificationsApi.setSettings(setting.id,
                                                   SetNotificationSettingRequestBody(setting.state ?: false)).resolveResult(logOnError)
    }

}
