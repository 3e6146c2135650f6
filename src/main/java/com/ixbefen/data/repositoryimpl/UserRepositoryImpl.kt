/*
 * Reads user data from three remote APIs and caches it in several DAOs of the local database.
 * resolveResult turns each API response into a nullable value and passes errors to the given
 * handler. getUserRemote falls back to the local cache when the remote lookup yields null.
 * getMeRemote combines the profile, the user and, when a toggle allows it, the CV list; it stores
 * each part and returns the combined domain entity.
 */
package com.ixbefen.data.repositoryimpl

import com.ixbefen.common.domain.entities.OnResultError
import com.ixbefen.common.domain.entities.UserEntity
import com.ixbefen.common.domain.repositories.UserRepository
import com.ixbefen.data.api.CvApi
import com.ixbefen.data.api.DumpApi
import com.ixbefen.data.api.PfApi
import com.ixbefen.data.common.logOnError
import com.ixbefen.data.common.resolveResult
import com.ixbefen.data.common.toEntityList
import com.ixbefen.data.db.DatabaseRepository
import com.ixbefen.domain.entities.MeUserEntity
import com.ixbefen.toggles.usecases.Toggle
import com.ixbefen.toggles.usecases.TogglesUseCase
import javax.inject.Inject

class UserRepositoryImpl @Inject constructor(
    private val cvApi: CvApi,
    private val pfApi: PfApi,
    private val dumpApi: DumpApi,
    private val togglesUseCase: TogglesUseCase,
    private val databaseRepository: DatabaseRepository
) : UserRepository {
    /**
     * addToDB only controls caching of a successful remote result. A null remote result falls back
     * to getUserLocal with the same id.
     */
    override suspend fun getUserRemote(userId: String?, addToDB: Boolean): UserEntity? {
        val user = dumpApi.getByEmail(userId).resolveResult(logOnError)

        if (user != null) {
            if (addToDB) {
                databaseRepository.usersDao.insert(user)
            }
            return user.toEntity()
        }

        return getUserLocal(userId)
    }

    override suspend fun getUserLocal(userId: String?): UserEntity? {
        // A null id cannot be looked up, so it returns null without querying the DAO.
        if (userId == null) return null

        return databaseRepository.usersDao.get(userId)
            ?.firstOrNull()
            ?.toEntity()
    }

    /**
     * The caller's onResultError handler applies only to the CV call; the profile and user calls
     * always use logOnError.
     */
    override suspend fun getMeRemote(onResultError: OnResultError?): MeUserEntity? {
        val me = pfApi.getMe().resolveResult(logOnError)
        val user = dumpApi.getMe().resolveResult(logOnError)
        val cv = run {
            return@run if (togglesUseCase.isToggleEnabled(Toggle.CV)) {
                cvApi.getCvs().resolveResult(onResultError ?: logOnError)
            } else {
                null
            }
        }

        // The separately fetched user is attached to the profile before it is stored under the
        // fixed id "me".
        me?.user = user
        me?.let { databaseRepository.meDao.insert(it.copy(id = "me")) }

        // Each project copy is flagged isMy and its manager id is blanked before insertion.
        me?.projects?.let {
            databaseRepository.projectsDao.insertAll(
                it.map { project ->
                    project.copy(isMy = true).also { copy ->
                        (copy.manager)?.id = ""
                    }
                }
            )
        }
        // The CV table is replaced only when the fetch produced a list; a null result keeps the
        // previously stored CVs.
        cv?.also {
            databaseRepository.cvDao.nukeTable()
            databaseRepository.cvDao.insertAll(cv)
        }

        // Returns null whenever the profile call fails, even if the user or CV calls succeeded and
        // the CVs were already stored.
        return me?.toEntity()?.apply {
            this.cv = cv?.toEntityList()
        }
    }

    override suspend fun getGroupRemote(groupId: String?): UserEntity? {
        val user = dumpApi.getGroup(groupId)
            .resolveResult(logOnError)

        return user?.toEntity()
    }
}
