/*
 * Declares suspending reads of preferences, favourite programs, news, info, classification groups,
 * programs, a single program by id, and events, plus writes for preferences, favourite flags and
 * step-numbered registration, each write returning a Boolean.
 */
package ru.hse.hsepplicant.domain

interface ApplicantRepository {
    suspend fun getPreferences(): PreferencesEntity
    suspend fun setPreferences(params: PreferencesEntity): Boolean
    suspend fun getFavePrograms(): List<ProgramEntity>
    suspend fun setFave(program: String, isFave: Boolean): Boolean
    suspend fun getNews(program: String? = null): List<NewsEntity>
    suspend fun getInfo(): List<InfoEntity>
    suspend fun getClassifications(distinct: Boolean = false): List<ClassificationGroupEntity>
    suspend fun getPrograms(params: ProgramsParams): List<ProgramEntity>
    suspend fun getProgram(id: String): ProgramEntity?
    suspend fun getEvents(program: String? = null): List<EventEntity>
    suspend fun registration(params: RegistrationParams, step: Int): Boolean
}
