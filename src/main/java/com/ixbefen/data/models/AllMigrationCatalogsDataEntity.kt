/*
 * Gson target for the migration catalogs response. It is built from the same
 * CareerCatalogDataEntity items as the career catalogs, and toEntity converts it into
 * MigrationCatalogsEntity.
 */
package com.ixbefen.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ixbefen.data.common.toEntityList
import com.ixbefen.migration.domain.enities.MigrationCatalogsEntity

@Keep
data class AllMigrationCatalogsDataEntity(
    @SerializedName("CATALOG_CITIZENSHIP")
    val citizenship: List<CareerCatalogDataEntity>?,
    @SerializedName("CATALOG_VISA_MULTIPLICITY")
    val visaMultiplicity: List<CareerCatalogDataEntity>?,
    @SerializedName("CATALOG_SENSE_OF_ARRIVAL")
    val senseOfArrival: List<CareerCatalogDataEntity>?,
    @SerializedName("CATALOG_TYPE_OF_REPLACEMENT")
    val typeOfReplacement: List<CareerCatalogDataEntity>?,
    @SerializedName("CATALOG_DORMITORIES")
    val dormitories: List<CareerCatalogDataEntity>?,
) : BaseDataEntity<MigrationCatalogsEntity> {
    /**
     * Null arrays turn into empty lists; for example, no CATALOG_DORMITORIES gives dormitories =
     * []. Arrays that are present go through toEntityList.
     */
    override fun toEntity(): MigrationCatalogsEntity =
        MigrationCatalogsEntity(
            citizenship = this.citizenship?.toEntityList() ?: emptyList(),
            visaMultiplicity = this.visaMultiplicity?.toEntityList() ?: emptyList(),
            senseOfArrival = this.senseOfArrival?.toEntityList() ?: emptyList(),
            typeOfReplacement = this.typeOfReplacement?.toEntityList() ?: emptyList(),
            dormitories = this.dormitories?.toEntityList() ?: emptyList()
        )
}
