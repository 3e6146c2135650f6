/*
 * Loads notification pages for a keyed pager, from the local cache or the remote repository, and
 * keeps the cache in step with the first remote page. Callers run loadNotifications and then
 * doAfter with the same job type and result, because doAfter is what writes LOAD_INIT pages to the
 * cache. The rest of the class marks notifications viewed, sends the FCM token, checks for unread
 * items and reads or writes notification settings.
 */
package com.ixbefen.domain.usecases

import android.provider.Settings

import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.common.domain.usecases.CredentialsUseCase
import com.ixbefen.core.BaseApplication
import com.ixbefen.core.common.parseOrDefault
import com.ixbefen.core.datasource.PaginationKeyed
import com.ixbefen.core.enums.JobType
import com.ixbefen.domain.entities.NotificationEntity
import com.ixbefen.domain.entities.NotificationParamEntity
import com.ixbefen.domain.repositories.NotificationsParams
import com.ixbefen.domain.repositories.NotificationsRepository

import java.util.ArrayList
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import timber.log.Timber

class NotificationsUseCase @Inject constructor(
	private val repo: NotificationsRepository,
	private val credentialsUseCase: CredentialsUseCase,
) {

	data class Params(
		var markAsViewed: Boolean = false,
	) {
		/**
		 * fromId is the previous page's key; it is empty for the first request.
		 */
		fun toDataParams(fromId: String, count: Int): NotificationsParams {
			return NotificationsParams(fromId, count)
		}

	}

	@Suppress("UNCHECKED_CAST")
	suspend fun loadNotifications(
		jobType: JobType, lastJobResult: PaginationKeyed<BaseEntity, String>?, params: Params,
	): NotificationsLoadResult {
		return when (jobType) {
			// A cached page is keyed by its last item's id and always reports more pages. Its date
			// is the first item's createdAt, or the current time when the cache is empty.
			JobType.LOAD_INIT_CACHE -> {
				val list = repo.getLocal()
				NotificationsLoadResult(if (list.isEmpty()) null else PaginationKeyed(list as? ArrayList<BaseEntity>, list[list.size - 1].id, params), true,
					(if (list.isEmpty()) NotificationEntity.inputFormatter.format(Date()) else list[0].createdAt))
			}
			JobType.LOAD_INIT, JobType.LOAD_NEXT -> {
				// Remote result: [0] items, [1] has-more flag, [2] last date, [3] next key
				val remoteRes = repo.getRemote(params.toDataParams(lastJobResult?.key ?: "", 40))
				val list = remoteRes[0] as? List<BaseEntity>
				val hasMore = remoteRes[1] as? Boolean ?: true
				val lastDate = remoteRes[2] as? String ?: NotificationEntity.inputFormatter.format(Date())
				val key = remoteRes[3] as? String ?: ""
				// An empty or missing page ends paging: the list is empty, the key is empty and
				// hasMore is false.
				if (!list.isNullOrEmpty()) {
					NotificationsLoadResult(PaginationKeyed(list, key, params), hasMore, lastDate)
				} else {
					NotificationsLoadResult(PaginationKeyed(ArrayList(), ""), false, NotificationEntity.inputFormatter.format(Date()))
				}
			}
			else -> NotificationsLoadResult(null, true, NotificationEntity.inputFormatter.format(Date()))
		}
	}

	suspend fun doAfter(lastJobType: JobType, lastResult: PaginationKeyed<BaseEntity, String>?) {
		when (lastJobType) {
			JobType.LOAD_INIT -> {
				// Only LOAD_INIT pages reach the cache, so the cache holds just the first remote
				// page. Items that are not NotificationEntity are dropped.
				val list = lastResult?.list?.filterIsInstance<NotificationEntity>()
				cache(list, true)
			}
			else -> Unit
		}
	}

	/**
	 * A null list leaves the cache untouched. With dropCache, the cache ends up holding only this
	 * list.
	 */
	private suspend fun cache(list: List<NotificationEntity>?, dropCache: Boolean = true) {
		if (list != null) {
			if (dropCache) repo.dropCache()
			repo.save(list)
		}
	}

	suspend fun markAsViewed() {
		repo.markAsViewed()
	}

	/**
	 * The default access token is read at each call. The work runs in a new scope that is never
	 * awaited, so failures are only logged.
	 */
	fun updateFcmToken(token: String?, accessToken: String? = credentialsUseCase.getAccessToken()) {
		CoroutineScope(SupervisorJob()).launch(Dispatchers.IO) {
			try {
				val devId = Settings.Secure.getString(BaseApplication.appContext.contentResolver, Settings.Secure.ANDROID_ID)
				repo.updateFcmToken(token, devId, BaseApplication.appContext.packageName, accessToken)
			} catch (e: Throwable) {
				Timber.e(e)
			}
		}
	}

	@Suppress("UNCHECKED_CAST")
	suspend fun hasUnreadNotifications(): Boolean {
		try {
			// The newest notification is unread when the viewed date in slot [2] is before its
			// createdAt. For example, viewed 10:00 and created 10:05 gives true. A failed cast, or
			// a null date hitting !!, ends in the catch and returns false.
			val remoteRes = repo.getRemote(NotificationsParams("", 1)) // только последнее уведомление
			val list = remoteRes[0] as? List<NotificationEntity> ?: return false
			val dateViewed = NotificationEntity.inputFormatter.parseOrDefault(remoteRes[2] as String)
			if (list.isNotEmpty()) {
				return dateViewed!!.before(NotificationEntity.inputFormatter.parseOrDefault(list[0].createdAt))
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
		return false
	}

	suspend fun loadParams(): List<NotificationParamEntity> {
		return repo.getSettings()
	}

	suspend fun setParam(id: String, enabled: Boolean) {
		// Only the id and enabled flag are set; the other fields are null.
		repo.setSetting(NotificationParamEntity(id, null, null, enabled))
	}

}
