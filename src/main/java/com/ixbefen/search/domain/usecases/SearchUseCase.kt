/*
 * Routes the search screen's requests to three repositories: queries to SearchRepository,
 * auditorium pages to AuditoriumRepository, and group and person pages to UserRepository. Each
 * method forwards one call and returns its result unchanged, after a null check where an id or
 * email is required.
 */
package com.ixbefen.search.domain.usecases

import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.common.domain.entities.UserEntity
import com.ixbefen.common.domain.repositories.UserRepository
import com.ixbefen.core.enums.JobType
import com.ixbefen.search.domain.entities.AuditoriumEntity
import com.ixbefen.search.domain.entities.DumpEntity
import com.ixbefen.search.domain.repositories.AuditoriumRepository
import com.ixbefen.search.domain.repositories.SearchRepository
import com.ixbefen.search.domain.repositories.SearchRequestParams
import javax.inject.Inject

class SearchUseCase @Inject constructor(
    private val searchRepository: SearchRepository,
    private val auditoriumRepository: AuditoriumRepository,
    private val usersRepository: UserRepository
) {

    /**
     * A blank query gives the favourites and the recent searches, any other the search results.
     */
    suspend fun search(job: JobType?, params: SearchRequestParams): List<BaseEntity> {
        // isNullOrBlank treats null, empty and whitespace-only queries alike, so a query of "  "
        // loads the favourites and recents instead of searching.
        return if (params.q.isNullOrBlank()) {
            searchRepository.loadRecent(params)
        } else {
            searchRepository.doSearch(params)
        }
    }

    suspend fun saveRecent(item: DumpEntity) {
        searchRepository.saveRecent(item)
    }

    suspend fun clearRecent() {
        searchRepository.clearRecent()
    }

    suspend fun clearRecent(item: DumpEntity) {
        searchRepository.clearRecent(item)
    }

    suspend fun getAuditorium(id: String?): AuditoriumEntity? {
        // getAuditoriumRemote takes a non-null id, so a null id ends here with null and no
        // request.
        id ?: return null
        return auditoriumRepository.getAuditoriumRemote(id)
    }

    suspend fun getGroup(id: String?): UserEntity? {
        return usersRepository.getGroupRemote(id)
    }

    /**
     * addToDB defaults to true and is passed on unchanged; a null email returns null without
     * calling the repository.
     */
    suspend fun getUser(email: String?, addToDB: Boolean = true): UserEntity? {
        email ?: return null
        return usersRepository.getUserRemote(email, addToDB)
    }
}
