/*
 * Turns a Gson-parsed salary object with unpaid, exact and bracket fields into the domain
 * SalaryEntity.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.domain.entities.SalaryEntity

data class VacancySalaryDataEntity(
    @SerializedName("unpaid")
    var unpaid: Boolean?,
    @SerializedName("exact")
    var exact: Int?,
    @SerializedName("bracket")
    var bracket: List<Int>?,
) : BaseDataEntity<SalaryEntity> {

    /**
     * A missing exact becomes 0, so JSON without "exact" yields exact = 0, while unpaid and
     * bracket keep their nulls.
     */
    override fun toEntity(): SalaryEntity {
        return SalaryEntity(
            unpaid = unpaid,
            exact = exact ?: 0,
            bracket = bracket,
        )
    }
}
