/*
 * Serves search: queries go to the dump API, while recent picks live in the local dump table and
 * are read back on the IO dispatcher together with local favorites. Saving and clearing recents
 * turn domain items into stored rows, so a later loadRecent sees them.
 */
package com.ixbefen.data.repositoryimpl

import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.data.api.DumpApi
import com.ixbefen.data.common.logOnError
import com.ixbefen.data.common.resolveResult
import com.ixbefen.data.common.toEntityList
import com.ixbefen.data.db.DatabaseRepository
import com.ixbefen.data.models.DumpDataEntity
import com.ixbefen.search.domain.entities.DumpEntity
import com.ixbefen.search.domain.entities.RecentsTitleEntity
import com.ixbefen.search.domain.repositories.FavoritesRepository
import com.ixbefen.search.domain.repositories.SearchRepository
import com.ixbefen.search.domain.repositories.SearchRequestParams
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchRepositoryImpl @Inject constructor(
    private val db: DatabaseRepository,
    private val dumpApi: DumpApi,
    private val favoritesRepository: FavoritesRepository
) : SearchRepository {

    override suspend fun doSearch(params: SearchRequestParams): List<BaseEntity> {
        // The type is lowercased with the default locale before sending, and a null list from
        // toEntityList becomes empty.
        return dumpApi.search(
            q = params.q,
            type = params.type?.lowercase(Locale.getDefault())
        ).resolveResult(logOnError)
            .toEntityList().orEmpty()
    }

    /**
     * Favorites always come first, and the recents title is added only when rows remain: ten
     * matches give eight entries, none give one.
     */
    override suspend fun loadRecent(params: SearchRequestParams): List<BaseEntity> {
        return withContext(Dispatchers.IO) {
            // Keeps rows whose type occurs inside params.type ignoring case ("person" matches
            // "Person"), so a null params.type keeps nothing. It then reverses the order, keeps
            // six and marks each as cached.
            db.dumpDao.getAll()
                ?.filter { item -> params.type?.contains(item.type.orEmpty(), ignoreCase = true) == true }
                ?.reversed()
                ?.take(6)
                ?.toEntityList()
                ?.map { it.apply { cached = true } }
                .orEmpty()
        }.let { list ->
            if (list.isNotEmpty()) listOf(favoritesRepository.getLocalFavorites(), RecentsTitleEntity()) + list
            else listOf(favoritesRepository.getLocalFavorites())
        }
    }

    override suspend fun saveRecent(item: DumpEntity) {
        db.dumpDao.insert(DumpDataEntity.fromEntity(item))
    }

    override suspend fun saveRecent(items: List<BaseEntity>) {
    }

    override suspend fun clearRecent() {
        db.dumpDao.nukeTable()
    }

    override suspend fun clearRecent(item: DumpEntity) {
        db.dumpDao.delete(DumpDataEntity.fromEntity(item))
    }

    override suspend fun findSubordinates(email: String?): List<BaseEntity>? {
        return dumpApi.getSubordinates(email = email).resolveResult(logOnError).toEntityList()
    }
}
