package com.ixbefen.timetable.domain.repositories

import com.ixbefen.common.domain.entities.ListEntity
import com.ixbefen.timetable.domain.entities.TimetableCovidUserEntity

interface TimetableCovidRepository {

    /**
     * One page of the students of a class in a risk group, or null when the request gave no data.
     */
    suspend fun getUsers(params: UsersRequestParams): ListEntity<TimetableCovidUserEntity>?
}
