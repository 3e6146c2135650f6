/*
 * Response wrapper holding the optional list of campus time grids.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName

data class RoomsGridDataEntity(
    @SerializedName("grids")
    var grids: ArrayList<CampusGridDataEntity>?
)
