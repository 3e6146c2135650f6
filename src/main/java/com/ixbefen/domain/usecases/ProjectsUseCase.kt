/*
 * Loads pages of projects for a paging flow and keeps a local cache of recommended projects. load
 * chooses between the local cache and the remote repository by job type, and falls back to the
 * cache for recommended lists. doAfter takes the last job's type and result and replaces the cache
 * with a successful first page of recommendations. Params holds the filter state, converts it to
 * the repository's request form, and rides inside each PaginationKeyed so doAfter can tell which
 * list produced it.
 */
package com.ixbefen.domain.usecases

import com.ixbefen.common.domain.entities.IdTitleEntity
import com.ixbefen.common.domain.usecases.CredentialsUseCase
import com.ixbefen.core.common.isBitSetOrEmpty
import com.ixbefen.core.datasource.PaginationKeyed
import com.ixbefen.core.enums.JobType
import com.ixbefen.domain.entities.ProjectEntity
import com.ixbefen.domain.repositories.ProjectsParams
import com.ixbefen.domain.repositories.ProjectsRepository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class ProjectsUseCase @Inject constructor(
    private val projectsRepository: ProjectsRepository,
    private val credentialsUseCase: CredentialsUseCase
) {

    /**
     * Returns the page together with a success flag. The page key is the last item's id, which the
     * next LOAD_NEXT sends back as its offset.
     */
    suspend fun load(
        jobType: JobType,
        lastJobResult: PaginationKeyed<ProjectEntity, Int>?,
        params: Params
    ): LoadResult<Int, ProjectEntity> {
        // Reads only the cache. An empty or null cache gives null data, and the result still
        // reports success.
        if (jobType == JobType.LOAD_INIT_CACHE) {
            val cache = projectsRepository.getProjectsLocal()
            val data = if (!cache.isNullOrEmpty()) PaginationKeyed(cache, cache.last().id, params) else null
            return LoadResult(data, true)
        }
        if (jobType == JobType.LOAD_INIT || jobType == JobType.LOAD_NEXT) {
            var exception: Exception? = null
            var remoteResult: Array<*>? = null
            try {
                // Pages are keyed by id, not by position: the first page starts from 0, and each
                // later page starts from the previous page's last id, 40 items at a time.
                val offset = lastJobResult?.key ?: 0
                remoteResult = projectsRepository.getProjectsRemote(params.toDataParams(offset, 40))
            } catch (e: Exception) {
                exception = e
            }

            try {
                // The remote result is read as an array holding the list at index 0 and a success
                // flag at index 1. A missing flag counts as success, and an error while reading
                // the array is caught below.
                val list = remoteResult?.get(0) as? List<ProjectEntity>
                val success = remoteResult?.get(1) as? Boolean ?: true  // assume success
                // An empty remote list falls through to the same handling as a failed call.
                if (!list.isNullOrEmpty()) {
                    return LoadResult(PaginationKeyed(list, list.last().id, params), success)
                }
            } catch (e: Exception) {
                exception = e
            }

            val isRecommended = params.type == Params.TYPE_RECOMMENDED
            // Only the recommended list swallows errors. Every other type rethrows the remote or
            // parsing error.
            if (exception != null && !isRecommended) throw exception

            // Reached without an error, or for recommended. A logged-out user, changed filters, or
            // any type other than recommended get an empty page with key 0 and a failed result.
            if (!credentialsUseCase.isUserLoggedIn() || params.isCustom() || !isRecommended) {
                val projectEntities = ArrayList<ProjectEntity>()
                return LoadResult(
                    PaginationKeyed(projectEntities, 0, params, false),
                    false
                )
            }

            // fall back to the cached recommendations
            val cache = projectsRepository.getProjectsLocal()
            // An empty cache gives key 0. The fallback reports success even when it returns cached
            // data in place of remote data.
            val lastId = if (cache.isNullOrEmpty()) 0 else cache.last().id
            return LoadResult(
                PaginationKeyed(cache, lastId, params, false),
                true
            )
        }
        // Any other job type returns no data.
        return LoadResult(null, true)
    }

    /**
     * Acts only after LOAD_INIT of the recommended list with a successful result. The cache is
     * dropped first, so it ends up holding only this first page.
     */
    suspend fun doAfter(lastJobType: JobType, lastResult: PaginationKeyed<ProjectEntity, Int>?) {
        if (lastJobType != JobType.LOAD_INIT) return
        val lastParams = lastResult?.obj as? ProjectsUseCase.Params
        if (lastParams?.type != Params.TYPE_RECOMMENDED) return
        if (lastResult?.list == null) return
        if (!lastResult.success) return

        projectsRepository.dropCache()
        // Items with an id of 0 or below are not saved.
        val toCache = lastResult.list?.filter { it.id > 0 } ?: return
        projectsRepository.saveProjects(toCache)
    }

    suspend fun getProjectById(id: Int): ProjectEntity? {
        return projectsRepository.getById(id)
    }

    suspend fun setFavourite(isFave: Boolean, id: Int) {
        projectsRepository.setFavourite(isFave, id)
    }

    /**
     * Class for filtering projects
     */
    data class Params(
        var type: String = TYPE_ALL,
        var sortBy: String = SORT_BY_APPLICATION_DEADLINE_WEIGHT,
        //filters
        var projectType: Int = 0, //bitset with types of projects [PROJECT_TYPE_APPLIED, PROJECT_TYPE_RESEARCH, PROJECT_TYPE_SERVICE]
        var campus: Int = 0, //bitset with campuses [CAMPUS_MOSCOW, CAMPUS_SPB...]
        var status: Int = 0, //bitset with status [STATUS_OPEN...]
        var employmentType: Int = 0, //bitset with types [EMPL_TYPE_PLACE, EMPL_TYPE_REMOTE, EMPL_TYPE_EXPEDITION]
        var creditsFrom: Int = CREDITS_COUNT_MIN,
        var creditsTo: Int = CREDITS_COUNT_MAX,
        var courseFrom: Int = COURSE_MIN,
        var courseTo: Int = COURSE_MAX,
        var dateFrom: Date? = null,
        var dateTo: Date? = null,
        var q: String? = null, // queryText
        var programs: ArrayList<IdTitleEntity> = ArrayList()
    ) {
        /**
         * Filter values are bit flags that combine with `or`, e.g. PROJECT_TYPE_APPLIED or
         * PROJECT_TYPE_SERVICE = 5.
         */
        companion object {
            const val TYPE_ALL = "all"
            const val TYPE_RECOMMENDED = "recommended"
            const val TYPE_FAVES = "faves"
            const val TYPE_SEARCH = "search"

            const val SORT_BY_SUBMIT_DESC = "submitDesc"
            const val SORT_BY_SUBMIT_ASC = "submitAsc"
            const val SORT_BY_APPLICATION_DEADLINE_WEIGHT = "applicationDeadlineWeight"
            const val SORT_BY_APPDEADLINE_DESC = "applicationDeadlineDesc"
            const val SORT_BY_APPDEADLINE_ASC = "applicationDeadlineAsc"
            const val SORT_BY_END_DATE_DESC = "endDateDesc"
            const val SORT_BY_END_DATE_ASC = "endDateAsc"
            const val SORT_BY_CREDITS_DESC = "creditsDesc"
            const val SORT_BY_CREDITS_ASC = "creditsAsc"

            const val PROJECT_TYPE_APPLIED = 1
            const val PROJECT_TYPE_RESEARCH = 1 shl 1
            const val PROJECT_TYPE_SERVICE = 1 shl 2

            const val CAMPUS_MOSCOW = 1
            const val CAMPUS_SPB = 1 shl 1
            const val CAMPUS_PERM = 1 shl 2
            const val CAMPUS_NN = 1 shl 3

            const val STATUS_OPEN = 1
            const val STATUS_CLOSED = 1 shl 1
            const val STATUS_FINISHED = 1 shl 2

            const val EMPL_TYPE_PLACE = 1
            const val EMPL_TYPE_REMOTE = 1 shl 1
            const val EMPL_TYPE_EXPEDITION = 1 shl 2

            const val COURSE_MIN = 1
            const val COURSE_MAX = 6

            const val CREDITS_COUNT_MIN = 0
            const val CREDITS_COUNT_MAX = 50

            /**
             * Formats the start and end dates for the request. The Z is quoted as literal text, so
             * the pattern adds no zone offset of its own.
             */
            val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)

            /**
             * Maps the campus bits to request strings in a fixed order (Moscow, NN, Perm, SPB),
             * whatever the order of the bits.
             */
            fun getCampuses(campus: Int): Array<String> = ArrayList<String>().apply {
                if (isBitSetOrEmpty(campus, CAMPUS_MOSCOW)) add("CAMPUS_MOS")
                if (isBitSetOrEmpty(campus, CAMPUS_NN)) add("CAMPUS_NNOV")
                if (isBitSetOrEmpty(campus, CAMPUS_PERM)) add("CAMPUS_PERM")
                if (isBitSetOrEmpty(campus, CAMPUS_SPB)) add("CAMPUS_SPB")
            }.toTypedArray()
        }

        /**
         * from is the previous page's last id. Course and credits go out as two-element [from, to]
         * ranges. The favourite and recommended flags are derived only from type.
         */
        fun toDataParams(from: Int, count: Int): ProjectsParams = ProjectsParams(
            fromId = from,
            count = count,
            sort = sortBy,
            q = q,
            type = ArrayList<String>().apply {
                if (isBitSetOrEmpty(projectType, PROJECT_TYPE_APPLIED)) add("TYPE_APPLIED")
                if (isBitSetOrEmpty(projectType, PROJECT_TYPE_RESEARCH)) add("TYPE_RESEARCH")
                if (isBitSetOrEmpty(projectType, PROJECT_TYPE_SERVICE)) add("TYPE_SERVICE")
            }.toTypedArray(),
            employmentType = ArrayList<String>().apply {
                if (isBitSetOrEmpty(employmentType, EMPL_TYPE_PLACE)) add("EMPLOYMENT_PLACE")
                if (isBitSetOrEmpty(employmentType, EMPL_TYPE_REMOTE)) add("EMPLOYMENT_REMOTE")
                if (isBitSetOrEmpty(employmentType, EMPL_TYPE_EXPEDITION)) add("EMPLOYMENT_EXPEDITION")
            }.toTypedArray(),
            campus = getCampuses(campus),
            status = ArrayList<String>().apply {
                if (isBitSetOrEmpty(status, STATUS_OPEN)) add("STATUS_OPEN")
                if (isBitSetOrEmpty(status, STATUS_CLOSED)) add("STATUS_CLOSED")
                if (isBitSetOrEmpty(status, STATUS_FINISHED)) add("STATUS_FINISHED")
            }.toTypedArray(),
            course = intArrayOf(courseFrom, courseTo),
            credits = intArrayOf(creditsFrom, creditsTo),
            programs = IdTitleEntity.joinAsInts(programs),
            startDate = dateFrom?.let { dateFormatter.format(it) },
            endDate = dateTo?.let { dateFormatter.format(it) },
            favourite = type == TYPE_FAVES,
            recommended = type == TYPE_RECOMMENDED
        )

        /**
         * Compares against a default Params with the same type. Data-class equality covers every
         * constructor field, so any changed sort, bit, range, date, query or program makes it
         * custom. For example, Params(type = TYPE_RECOMMENDED, campus = CAMPUS_SPB) is custom, but
         * Params(type = TYPE_RECOMMENDED) is not.
         */
        fun isCustom(): Boolean {
            val emptyParams = Params(type = this.type)
            return this != emptyParams
        }
    }
}
