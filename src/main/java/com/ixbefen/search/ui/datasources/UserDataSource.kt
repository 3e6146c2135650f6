/*
 * Adds a user card on top of the inherited timetable loading. On LOAD_INIT it gets the user,
 * either loadedUser or a fetch by params.email, and stores whether that user has a timetable. Only
 * then does it call the timetable load; otherwise it returns an empty, unpaged result. The card is
 * then placed first in the list.
 */
package com.ixbefen.search.ui.datasources

import android.content.SharedPreferences
import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.common.domain.entities.IdTitleEntity
import com.ixbefen.common.domain.entities.UserEntity
import com.ixbefen.core.datasource.PaginationResult
import com.ixbefen.core.enums.JobType
import com.ixbefen.search.domain.usecases.SearchUseCase
import com.ixbefen.timetable.domain.repositories.TimetableResult
import com.ixbefen.timetable.domain.usecases.TimetableUseCase
import com.ixbefen.timetable.ui.datasources.TimetableDataSource
import javax.inject.Inject

class UserDataSource @Inject constructor(
            private val timetableUseCase: TimetableUseCase,
            private val usersUseCase: SearchUseCase,
            prefs: SharedPreferences
      ) : TimetableDataSource(timetableUseCase, prefs) {

      var loadedUser: UserEntity? = null
      var loadUser: Boolean = true
      private var hasTimetable: Boolean = false

      override suspend fun load(job: JobType, lastJobResult: PaginationResult<BaseEntity>?): PaginationResult<BaseEntity>? {
            var user: UserEntity? = null
            // If loadUser is false on LOAD_INIT, user stays null, so hasTimetable becomes false
            // and the empty result is returned.
            if (job == JobType.LOAD_INIT && loadUser) {
                  user =
                        loadedUser ?: usersUseCase.getUser(params.email, false)
            }
            if (job == JobType.LOAD_INIT) {
                  hasTimetable = user?.params?.hasTimetable == true
            }
            // Later jobs skip the block above and reuse the hasTimetable value set on LOAD_INIT.
            val result = if (hasTimetable) {
                  super.load(job, lastJobResult)
            } else {
                  val timetableResult = TimetableResult(arrayListOf(), false)
                  PaginationResult(timetableResult.data, timetableResult)
                        .also { setHasMore(false) }
            }
            // Put the user card first, separated from a non-empty timetable by a divider
            if (result != null && user != null) {
                  (result.list as? ArrayList<BaseEntity>)?.let { list ->
                        val isEmpty = list.isEmpty()
                        list.add(0, user)
                        // For example, three timetable rows become card, divider, three rows; an
                        // empty timetable gets only the card.
                        if (user.params?.hasTimetable == true && !isEmpty) {
                              list.add(1, IdTitleEntity("divider", null))
                        }
                  }
            }
            return result
      }

      override suspend fun doAfter(
            lastJob: JobType,
            lastJobResult: PaginationResult<BaseEntity>?
      ) = Unit
}
