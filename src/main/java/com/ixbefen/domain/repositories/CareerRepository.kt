/*
 * Declares the career data source: remote lookups of vacancies, employers, favourites and
 * applications, plus a local vacancy cache that saveCareer writes, getCareerLocal reads and
 * dropCache clears, all as suspend functions.
 */
package com.ixbefen.domain.repositories

import com.ixbefen.domain.entities.EmployerEntity
import com.ixbefen.domain.entities.VacancyEntity
import com.ixbefen.domain.entities.VacancyRequestEntity

import java.io.File

interface CareerRepository {

    /**
     * Returns an untyped array, so each element must be cast by the caller.
     */
    suspend fun getCareerRemote(params: CareerParams): Array<Any?>

    suspend fun getVacancyById(id: String): VacancyEntity?

    suspend fun getSimilarEmployers(id: String): List<EmployerEntity>?

    suspend fun getEmployer(id: String): EmployerEntity?

    suspend fun setFavourite(isFave: Boolean, id: String)

    suspend fun applyForVacancy(vacancyId: String, description: String, cvId: String?, cvFile: File?): VacancyRequestEntity?

    suspend fun getCareerLocal(): List<VacancyEntity>

    suspend fun saveCareer(vacancy: List<VacancyEntity>)

    suspend fun dropCache()
}
