/*
 * Bridges the LMS domain repository to two sources: the courses API for remote reads and the local
 * database DAOs for cached courses and deadlines. Remote results go through resolveResult with
 * logOnError before being mapped to domain entities. Local reads map stored rows back to entities,
 * and saves map domain entities to data entities before insertion. Deadlines exist only in the
 * local cache.
 */
package com.ixbefen.data.repositoryimpl

import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.common.domain.entities.ListEntity
import com.ixbefen.data.api.CoursesApi
import com.ixbefen.data.common.logOnError
import com.ixbefen.data.common.resolveResult
import com.ixbefen.data.common.toEntity
import com.ixbefen.data.common.toEntityList
import com.ixbefen.data.db.DatabaseRepository
import com.ixbefen.data.models.CourseDataEntity
import com.ixbefen.data.models.DeadlineDataEntity
import com.ixbefen.data.models.requests_body.GetCoursesRequestBody
import com.ixbefen.domain.entities.CourseEntity
import com.ixbefen.domain.entities.DeadlineEntity
import com.ixbefen.domain.repositories.CoursesParams
import com.ixbefen.domain.repositories.DeadlinesParams
import com.ixbefen.domain.repositories.LmsRepository

import javax.inject.Inject

class LmsRepositoryImpl @Inject constructor(
    private val db: DatabaseRepository,
    private val coursesApi: CoursesApi
) : LmsRepository {

    override suspend fun getCoursesRemote(params: CoursesParams): ListEntity<BaseEntity>? {
        // A null courseId is sent as an empty string. type and year go in the request body, while
        // cursor and count are passed as separate arguments. The safe call makes the method return
        // null whenever resolveResult yields null.
        return coursesApi.getCourses(
                params.courseId ?: "",
                params.cursor,
                params.count,
                GetCoursesRequestBody(type = params.type, year = params.year))
                .resolveResult(logOnError)?.toEntity()
    }

    /**
     * Returns every cached course in one list, with the list constructor's other two arguments
     * fixed to false and null.
     */
    override suspend fun getCoursesLocal(): ListEntity<BaseEntity> =
            ListEntity(false, db.coursesDao.getAll().toEntityList(), null)

    /**
     * Each domain course is converted to its storage form before the batch insert.
     */
    override suspend fun saveCourses(courses: List<CourseEntity>) =
            db.coursesDao.insertAll(courses.map(CourseDataEntity::fromEntity))

    /**
     * Empties the courses table. Nothing here fills it again.
     */
    override suspend fun dropCoursesCache() = db.coursesDao.nukeTable()

    override suspend fun getCourseById(id: String): CourseEntity? =
            coursesApi.getById(id).resolveResult(logOnError)?.toEntity()

    // Remote deadlines are not loaded: always an empty list and no further pages
    override suspend fun getDeadlinesRemote(params: DeadlinesParams): Array<Any> = arrayOf(arrayListOf<DeadlineEntity>(), false)

    /**
     * orEmpty turns a null mapped list into an empty one, so callers never receive null.
     */
    override suspend fun getDeadlinesLocal(): List<DeadlineEntity> = db.deadlinesDao.getAll().toEntityList().orEmpty()

    override suspend fun saveDeadlines(deadlines: List<DeadlineEntity>) =
            db.deadlinesDao.insertAll(deadlines.map(DeadlineDataEntity::fromEntity))

    override suspend fun dropDeadlinesCache() = db.deadlinesDao.nukeTable()
}
