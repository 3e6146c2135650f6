package com.ixbefen.domain.entities

import com.ixbefen.common.domain.entities.BaseEntity
import kotlinx.parcelize.Parcelize

/**
 * A vacancy's pay: a [from, to] bracket, or an exact sum, or unpaid. exact is 0 when not given.
 */
@Parcelize
data class SalaryEntity(
    var unpaid: Boolean?,
    var exact: Int,
    var bracket: List<Int>?
) : BaseEntity
