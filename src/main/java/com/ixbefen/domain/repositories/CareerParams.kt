/*
 * Query parameters for CareerRepository.getCareerRemote: fromId and count are required and page
 * the results, while the nullable arrays and flags are optional filters that default to null.
 */
package com.ixbefen.domain.repositories

data class CareerParams(
    val fromId: String,
    val count: Int,
    val industry: Array<String>? = null,
    val employmentType: Array<String>? = null,
    val division: Array<String>? = null,
    val city: Array<String>? = null,
    val salary: Array<Int>? = null,
    val employers: Array<String>? = null,
    val withSalary: Boolean? = null,
    val campus: Array<String>? = null,
    val favourite: Boolean? = null,
    val q: String? = null,
)
