package com.ixbefen.domain.repositories

/**
 * One page request of the projects list, in the server's terms. Array fields compare by
 * reference, so copies with equal contents differ in equals and hashCode.
 */
data class ProjectsParams(
    val fromId: Int,
    val count: Int,
    val sort: String = "",
    val q: String? = null,
    val type: Array<String>? = null,
    val employmentType: Array<String>? = null,
    val campus: Array<String>? = null,
    val status: Array<String>? = null,
    val course: IntArray? = null,
    val credits: IntArray? = null,
    val programs: IntArray? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val favourite: Boolean? = null,
    val recommended: Boolean? = null
)
