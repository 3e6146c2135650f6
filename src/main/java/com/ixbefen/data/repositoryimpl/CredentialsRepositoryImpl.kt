/*
 * Holds the signed-in user's tokens and profile. Tokens are persisted in the private "auth" shared
 * preferences and read back when the object is built. The current user is kept in memory and
 * mirrored into the local database, and init restores it from that database. signIn trades a
 * username and password for tokens through setTokens. Login state changes are broadcast to
 * subscribers through a channel with a one-element buffer.
 */
package com.ixbefen.data.repositoryimpl

import android.content.Context
import android.content.SharedPreferences

import com.ixbefen.auth.AuthHelper
import com.ixbefen.common.domain.entities.UserEntity
import com.ixbefen.common.domain.repositories.CredentialsRepository
import com.ixbefen.common.domain.repositories.LoginState
import com.ixbefen.data.api.auth.AuthApi
import com.ixbefen.data.common.resolveResult
import com.ixbefen.data.common.toEntityList
import com.ixbefen.data.common.toastOnError
import com.ixbefen.data.db.DatabaseRepository
import com.ixbefen.data.models.UserDataEntity

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ReceiveChannel

import timber.log.Timber

class CredentialsRepositoryImpl @Inject constructor(
        private val database: DatabaseRepository,
        private val context: Context,
        private val authApi: AuthApi
) : CredentialsRepository {

    companion object {
        private const val PREFS_ACCESS_TOKEN = "access_token"
        private const val PREFS_REFRESH_TOKEN = "refresh_token"
    }

    override var versionCode: Int? = null
    override var userAgent: String? = null

    private var currentUserValue: UserEntity? = null
    /**
     * Assigning this property runs storeCurrentUser, so a plain assignment also writes to or wipes
     * the database.
     */
    override var currentUser: UserEntity?
        get() = currentUserValue
        set(value) = storeCurrentUser(value)
    /**
     * Each subscription receives only states sent after it opened. If a subscriber still holds an
     * untaken state, trySend in loginStateChanged fails and the new state is not delivered.
     */
    private val loginChannel: BroadcastChannel<LoginState> = BroadcastChannel(1)

    private val prefs: SharedPreferences =
            context.getSharedPreferences("auth", Context.MODE_PRIVATE)

    /**
     * Both tokens are read once at construction. After that only setTokens changes them, which
     * keeps the fields and the preferences in step.
     */
    override var accessToken: String? = prefs.getString(PREFS_ACCESS_TOKEN, null)
        private set
    override var refreshToken: String? = prefs.getString(PREFS_REFRESH_TOKEN, null)
        private set

    private val scope = CoroutineScope(SupervisorJob())

    override suspend fun subscribeToLoginChanges(): ReceiveChannel<LoginState> {
        return loginChannel.openSubscription()
    }

    override fun loginStateChanged(loginState: LoginState) {
        loginChannel.trySend(loginState)
    }

    override fun setTokens(accessToken: String?, refreshToken: String?) {
        this.accessToken = accessToken
        this.refreshToken = refreshToken
        // commit writes synchronously, so the tokens are on disk when setTokens returns. A null
        // value removes that key from the preferences.
        prefs.edit()
                .putString(PREFS_ACCESS_TOKEN, accessToken)
                .putString(PREFS_REFRESH_TOKEN, refreshToken)
                .commit()
    }

    private fun storeCurrentUser(userEntity: UserEntity?) {
        currentUserValue = userEntity

        if (userEntity != null) {
            UserDataEntity.fromEntity(userEntity).apply { id = "" }
                    .run { database.usersDao.insert(this) }
        } else {
            // Null means signed out, and all eleven listed tables are cleared in order. The first
            // failure is logged and skips the remaining clears, while currentUserValue is already
            // null. The tokens are not touched here.
            try {
                database.apply {
                    togglesDao.nukeTable()
                    meDao.nukeTable()
                    usersDao.nukeTable()
                    projectsDao.nukeTable()
                    careerDao.nukeTable()
                    cvDao.nukeTable()
                    timetableDao.nukeTable()
                    notificationsDao.nukeTable()
                    deadlinesDao.nukeTable()
                    coursesDao.nukeTable()
                    libraryDao.nukeTable()
                }
            } catch (e: Throwable) {
                Timber.e(e)
            }
        }
    }

    override suspend fun init() {
        try {
            // Only the first row of the me table is used, and its projects are filled from
            // myProjects. Any exception is printed and leaves currentUserValue as it was.
            currentUserValue = database.meDao.getAll()?.firstOrNull()?.toEntity()?.apply {
                projects = database.projectsDao.myProjects?.toEntityList()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override suspend fun signIn(username: String, password: String): Boolean {
        authApi.signIn(
                clientId = AuthHelper.clientId,
                username = username?.trim(),
                password = password,
                grantType = "password"
        )
                .resolveResult(toastOnError)?.let {
                    // A response without an access token fails the sign-in. A missing refresh
                    // token keeps the one already held. A null result from resolveResult also
                    // returns false.
                    if (it.accessToken == null) return false
                    else setTokens(
                            accessToken = it.accessToken,
                            refreshToken = it.refreshToken ?: refreshToken
                    )
                } ?: return false
        return true
    }
}
