/*
 * A Gson-mapped location made of a type string and a coordinate array, both nullable.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName

data class LocationDataEntity(

    @SerializedName("type")
    var type: String?,

    @SerializedName("coordinates")
    var coordinates: DoubleArray?

)
