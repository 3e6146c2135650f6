/*
 * Loads, caches and filters job vacancies for a paged list, passing calls through to
 * CareerRepository. loadVacancies picks its source from the JobType: the local cache for
 * LOAD_INIT_CACHE, or remote pages of 40 for LOAD_INIT and LOAD_NEXT. Each page comes back in a
 * PaginationKeyed whose key is the last id and whose obj is the Params it was loaded with. After a
 * load, the caller passes the same job type and result to doAfter, which replaces the local cache
 * with a first page of recommended vacancies. The nested enums turn stored names into constants
 * and localized titles, and Params holds the filter state and turns it into CareerParams.
 */
package com.ixbefen.domain.usecases

import com.ixbefen.common.domain.entities.CareerCatalogEntity
import com.ixbefen.core.common.string
import com.ixbefen.core.datasource.PaginationKeyed
import com.ixbefen.core.enums.JobType
import com.ixbefen.domain.R
import com.ixbefen.domain.entities.EmployerEntity
import com.ixbefen.domain.entities.VacancyEntity
import com.ixbefen.domain.entities.VacancyRequestEntity
import com.ixbefen.domain.repositories.CareerParams
import com.ixbefen.domain.repositories.CareerRepository
import java.io.File
import java.util.Locale
import javax.inject.Inject

class CareerUseCase @Inject constructor(
    val careerRepository: CareerRepository
) {

    suspend fun setFavourite(isFave: Boolean, id: String) {
        careerRepository.setFavourite(isFave, id)
    }

    /**
     * Chooses the source from jobType. The second value in each CareerLoadResult is true for the
     * cache, the remote isLastPage flag for a remote page with results (true if that flag is
     * missing), false for an empty remote page, and true for a null or any other job type.
     */
    suspend fun loadVacancies(
        jobType: JobType?,
        lastJobResult: PaginationKeyed<VacancyEntity, String>?,
        params: Params?
    ): CareerLoadResult {
        return when (jobType) {
            JobType.LOAD_INIT_CACHE -> {
                // A null or empty cache gives a null list rather than an empty page. A non-empty
                // cache keeps the previous key, or an empty key when there was no previous result.
                val cached = careerRepository.getCareerLocal()
                CareerLoadResult(
                    cached?.takeIf { it.isNotEmpty() }
                        ?.let { PaginationKeyed(it, lastJobResult?.key.orEmpty(), params) },
                    true
                )
            }
            JobType.LOAD_INIT, JobType.LOAD_NEXT -> {
                // On the first load there is no previous result, so the request starts from an
                // empty id. Later pages continue from the last id the previous page returned.
                val id = lastJobResult?.key.orEmpty()

                // Params is required for remote loads; a null here throws NullPointerException.
                // Each request asks for 40 items.
                val paramsConverted = params!!.toDataParams(id, 40)

                // Remote result: [vacancies, isLastPage, lastId]
                val remote = careerRepository.getCareerRemote(paramsConverted)
                // The repository returns an untyped indexed result, so each slot is cast with as?.
                // A slot of the wrong type becomes null, and a missing lastId becomes an empty
                // string.
                val vacancies = remote[0] as? List<VacancyEntity>
                val isLastPage = remote[1] as? Boolean
                val lastId = remote[2] as? String ?: ""

                if (!vacancies.isNullOrEmpty()) {
                    CareerLoadResult(
                        PaginationKeyed(vacancies, lastId, params),
                        isLastPage ?: true
                    )
                } else {
                    // An empty remote page gives an empty list with an empty key and no Params
                    // attached.
                    CareerLoadResult(
                        PaginationKeyed(arrayListOf(), ""),
                        false
                    )
                }
            }
            else -> CareerLoadResult(
                null, true
            )
        }
    }

    /**
     * Runs after a load. Only a LOAD_INIT page loaded with TYPE_RECOMMENDED params is cached, so
     * LOAD_NEXT pages never reach the cache and the cache holds just the first recommended page. A
     * result without Params in obj, such as the empty page, is skipped.
     */
    suspend fun doAfter(
        lastJobType: JobType?,
        lastResult: PaginationKeyed<VacancyEntity, String>?
    ) {
        when (lastJobType) {
            JobType.LOAD_INIT -> {
                if ((lastResult?.obj as? Params)?.type == Params.TYPE_RECOMMENDED) {
                    cache(lastResult.list, true)
                }
            }
            else -> Unit
        }
    }

    /**
     * A null list does nothing, not even the drop. With dropCache true, the old cache is cleared
     * before saving, so the saved list replaces it rather than adding to it.
     */
    private suspend fun cache(vacancies: List<VacancyEntity>?, dropCache: Boolean = true) {
        vacancies?.let {
            if (dropCache) {
                careerRepository.dropCache()
            }

            careerRepository.saveCareer(it)
        }
    }

    suspend fun getEmployer(id: String): EmployerEntity? {
        return careerRepository.getEmployer(id)
    }

    suspend fun applyForVacancy(
        vacancyId: String,
        description: String,
        cvId: String?,
        cvFile: File?
    ): VacancyRequestEntity? {
        return careerRepository.applyForVacancy(vacancyId, description, cvId, cvFile)
    }

    enum class Industry {
        INDUSTRY_FMCG,
        INDUSTRY_FINANCE,
        INDUSTRY_GOV,
        INDUSTRY_AUDIT,
        INDUSTRY_MEDICINE,
        INDUSTRY_IT,
        INDUSTRY_SCIENCE,
        INDUSTRY_NPO,
        INDUSTRY_REAL_ESTATE,
        INDUSTRY_MARKETING,
        INDUSTRY_AGRO,
        INDUSTRY_MEDIA,
        INDUSTRY_ENERGY,
        INDUSTRY_LOGISTIC;

        companion object {
            /**
             * Matches the constant name while ignoring case, so "industry_it" gives INDUSTRY_IT.
             * Null input or an unknown name gives null.
             */
            fun parse(type: String?): Industry? {
                return if (type == null) null
                else values().find {
                    it.name.lowercase(Locale.getDefault()) == type.lowercase(Locale.getDefault())
                }
            }
        }

        /**
         * Looked up from a string resource with string() on every read, so it follows the current
         * localization; the when covers every constant.
         */
        val title: String
            get() {
                return when (this) {
                    INDUSTRY_FMCG -> string(R.string.industry_fmcg)
                    INDUSTRY_FINANCE -> string(R.string.industry_finance)
                    INDUSTRY_GOV -> string(R.string.industry_gov)
                    INDUSTRY_AUDIT -> string(R.string.industry_audit)
                    INDUSTRY_MEDICINE -> string(R.string.industry_med)
                    INDUSTRY_IT -> string(R.string.industry_it)
                    INDUSTRY_SCIENCE -> string(R.string.industry_science)
                    INDUSTRY_NPO -> string(R.string.industry_npo)
                    INDUSTRY_REAL_ESTATE -> string(R.string.industry_re)
                    INDUSTRY_MARKETING -> string(R.string.industry_marketing)
                    INDUSTRY_AGRO -> string(R.string.industry_agro)
                    INDUSTRY_MEDIA -> string(R.string.industry_media)
                    INDUSTRY_ENERGY -> string(R.string.industry_energy)
                    INDUSTRY_LOGISTIC -> string(R.string.industry_logistic)
                }
            }
    }

    enum class Division {
        DIVISION_DEV,
        DIVISION_SALES,
        DIVISION_MARKETING,
        DIVISION_PM,
        DIVISION_ANALYTICS,
        DIVISION_FINANCE,
        DIVISION_LAW,
        DIVISION_HR,
        DIVISION_LOGISTIC,
        DIVISION_GR,
        DIVISION_STRATEGY;

        companion object {
            /**
             * Same rule as Industry.parse: case-insensitive match on the constant name, null for
             * null or unknown input.
             */
            fun parse(type: String?): Division? {
                return if (type == null) null
                else values().find {
                    it.name.lowercase(Locale.getDefault()) == type.lowercase(Locale.getDefault())
                }
            }
        }

        /**
         * Resolved from a string resource on every read, one resource per constant.
         */
        val title: String
            get() {
                return when (this) {
                    DIVISION_DEV -> string(R.string.division_dev)
                    DIVISION_SALES -> string(R.string.division_sales)
                    DIVISION_MARKETING -> string(R.string.division_marketing)
                    DIVISION_PM -> string(R.string.division_pm)
                    DIVISION_ANALYTICS -> string(R.string.division_anal)
                    DIVISION_FINANCE -> string(R.string.division_finance)
                    DIVISION_LAW -> string(R.string.division_law)
                    DIVISION_HR -> string(R.string.division_hr)
                    DIVISION_LOGISTIC -> string(R.string.division_logistic)
                    DIVISION_GR -> string(R.string.division_gr)
                    DIVISION_STRATEGY -> string(R.string.division_strategy)
                }
            }
    }

    enum class EmploymentType {
        EMPLOYMENT_FULL_TIME,
        EMPLOYMENT_PART_TIME,
        EMPLOYMENT_HSE,
        EMPLOYMENT_INTERNSHIP,
        EMPLOYMENT_REMOTE;

        companion object {
            /**
             * Same case-insensitive name match as the other parse functions; gives null when
             * nothing matches.
             */
            fun parse(type: String?): EmploymentType? {
                return if (type == null) null
                else values().find {
                    it.name.lowercase(Locale.getDefault()) == type.lowercase(Locale.getDefault())
                }
            }
        }

        /**
         * Each employment type maps to its own string resource, read anew on each access.
         */
        val title: String
            get() {
                return when (this) {
                    EMPLOYMENT_FULL_TIME -> string(R.string.employment_type_full_time)
                    EMPLOYMENT_PART_TIME -> string(R.string.employment_type_part_time)
                    EMPLOYMENT_HSE -> string(R.string.employment_type_hse)
                    EMPLOYMENT_INTERNSHIP -> string(R.string.employment_internship)
                    EMPLOYMENT_REMOTE -> string(R.string.employment_remote)
                }
            }
    }

    /**
     * Mutable filter state for a vacancy search. It is also stored as the obj of each loaded page,
     * which is how doAfter reads its type. By default salary is a one-element array holding
     * SALARY_MIN.
     */
    data class Params(
        var type: String? = "",
        var q: String? = "",
        var industry: ArrayList<CareerCatalogEntity> = arrayListOf(),
        var employmentType: ArrayList<CareerCatalogEntity> = arrayListOf(),
        var division: ArrayList<CareerCatalogEntity> = arrayListOf(),
        var city: ArrayList<String> = arrayListOf(),
        var salary: Array<Int> = arrayOf(SALARY_MIN),
        var employers: ArrayList<String> = arrayListOf(),
        var needSalary: Boolean = false,
        var campuses: ArrayList<CareerCatalogEntity> = arrayListOf()
    ) {

        /**
         * The TYPE_ values are compared against type: TYPE_FAVES in toDataParams and
         * TYPE_RECOMMENDED in doAfter.
         */
        companion object {
            const val TYPE_ALL = "all"
            const val TYPE_FAVES = "faves"
            const val TYPE_RECOMMENDED = "recommended"
            const val TYPE_SEARCH = "search"
            const val TYPE_NONE = "none"
            const val SALARY_MAX = 100_000
            const val SALARY_MIN = 0
        }

        /**
         * Empty filter lists are sent as null rather than as empty arrays, and catalog entries are
         * sent by id only. The favourites flag is true only when type equals TYPE_FAVES, and a
         * null or blank q such as "  " is sent as null. salary is passed as it is.
         */
        fun toDataParams(fromId: String, count: Int): CareerParams =
            CareerParams(
                fromId,
                count,
                if (industry.isNotEmpty()) industry.map { it.id }.toTypedArray() else null,
                if (employmentType.isNotEmpty()) employmentType.map { it.id }.toTypedArray() else null,
                if (division.isNotEmpty()) division.map { it.id }.toTypedArray() else null,
                if (city.isNotEmpty()) city.toTypedArray() else null,
                salary,
                if (employers.isNotEmpty()) employers.toTypedArray() else null,
                needSalary,
                if (campuses.isNotEmpty()) campuses.map { it.id }.toTypedArray() else null,
                type == TYPE_FAVES,
                if (q.isNullOrBlank()) null else q
            )

        /**
         * Compared with a default instance through the overridden equals, so type and q never
         * count. For example, Params(type = "search", q = "x") is not custom, while adding a
         * single city makes it custom.
         */
        val isCustom: Boolean
            get() = this != Params()

        // type and q are left out so that only the filters decide equality
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Params

            if (industry != other.industry) return false
            if (employmentType != other.employmentType) return false
            if (division != other.division) return false
            if (city != other.city) return false
            // Arrays compare by identity with !=, so salary is compared by content: two separate
            // arrayOf(0) values count as equal.
            if (!salary.contentEquals(other.salary)) return false
            if (employers != other.employers) return false
            if (campuses != other.campuses) return false
            return needSalary == other.needSalary
        }

        /**
         * Hashes the same fields as equals except needSalary. Objects that are equal still get
         * equal hashes, and salary is hashed by content to match contentEquals.
         */
        override fun hashCode(): Int {
            var result = industry.hashCode()
            result = 31 * result + employmentType.hashCode()
            result = 31 * result + division.hashCode()
            result = 31 * result + city.hashCode()
            result = 31 * result + salary.contentHashCode()
            result = 31 * result + employers.hashCode()
            result = 31 * result + campuses.hashCode()
            return result
        }
    }
}
