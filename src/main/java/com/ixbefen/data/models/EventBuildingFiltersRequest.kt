/*
 * Wraps the building filter list for serialization under the key CATALOG_ROOM_TYPES.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName

data class EventBuildingFiltersRequest(
    @SerializedName("CATALOG_ROOM_TYPES") val filters: List<EventBuildingFilterDataEntity>,
)
