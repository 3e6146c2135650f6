/*
 * Fetches one page of timetable users from the covid API and maps the resolved response with
 * toEntity. The ruz id and risk from the params are each passed twice, to the path-named arguments
 * and to the plain ones, along with the cursor and search text.
 */
package com.ixbefen.data.repositoryimpl

import com.ixbefen.common.domain.entities.ListEntity
import com.ixbefen.data.api.CovidApi
import com.ixbefen.data.common.logOnError
import com.ixbefen.data.common.resolveResult
import com.ixbefen.data.common.toEntity
import com.ixbefen.timetable.domain.entities.TimetableCovidUserEntity
import com.ixbefen.timetable.domain.repositories.TimetableCovidRepository
import com.ixbefen.timetable.domain.repositories.UsersRequestParams
import javax.inject.Inject

class TimetableCovidUsersRepositoryImpl @Inject constructor(
    private val covidApi: CovidApi
) : TimetableCovidRepository {

    override suspend fun getUsers(params: UsersRequestParams): ListEntity<TimetableCovidUserEntity>? {
        return covidApi.getTimetable(
            pathRuzId = params.ruzId,
            pathRisk = params.risk,
            ruzId = params.ruzId,
            risk = params.risk,
            cursor = params.cursor,
            search = params.search
        ).resolveResult(logOnError).toEntity()
    }
}
