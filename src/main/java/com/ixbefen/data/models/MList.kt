/*
 * One page of data entities read from JSON, with a next cursor and a flag for whether more items
 * follow.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName

data class MList<E : BaseDataEntity<*>> (

    @SerializedName("items")
    var data: ArrayList<E>,

    @SerializedName("next_cursor")
    var nextCursor: String? = null,

    @SerializedName("more")
    var more: Boolean? = false

)
