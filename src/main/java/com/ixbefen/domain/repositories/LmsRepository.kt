/*
 * Reads courses and deadlines either from the server or from a local cache, and saves or drops
 * that cache.
 */
package com.ixbefen.domain.repositories

import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.common.domain.entities.ListEntity
import com.ixbefen.domain.entities.CourseEntity
import com.ixbefen.domain.entities.DeadlineEntity

interface LmsRepository {

    /**
     * Returns a nullable ListEntity, while getCoursesLocal's return type is non-null, so a null
     * result can come only from this remote call.
     */
    suspend fun getCoursesRemote(params: CoursesParams): ListEntity<BaseEntity>?

    suspend fun getCoursesLocal(): ListEntity<BaseEntity>

    suspend fun saveCourses(courses: List<CourseEntity>)

    suspend fun dropCoursesCache()

    suspend fun getCourseById(id: String): CourseEntity?

    /**
     * Remote result: [0] the list of DeadlineEntity, [1] whether more pages exist.
     */
    suspend fun getDeadlinesRemote(params: DeadlinesParams): Array<Any>

    suspend fun getDeadlinesLocal(): List<DeadlineEntity>

    suspend fun saveDeadlines(deadlines: List<DeadlineEntity>)

    suspend fun dropDeadlinesCache()
}
