/*
 * Holds one CV language entry, its name and level, as Gson reads them.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName

data class CvLanguageDataEntity(
    @SerializedName("name")
    var name: String?,
    @SerializedName("level")
    var level: String?
)
