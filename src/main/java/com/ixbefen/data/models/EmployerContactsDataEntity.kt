/*
 * Holds an employer's name and address, passed unchanged into the domain contacts entity.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.domain.entities.EmployerContactsEntity

data class EmployerContactsDataEntity(
    @SerializedName("name")
    var name: String?,
    @SerializedName("address")
    var address: String?
) : BaseDataEntity<EmployerContactsEntity> {

    override fun toEntity(): EmployerContactsEntity = EmployerContactsEntity(name, address)
}
