/*
 * A list entry that carries a banner type string and builds a `CovidBannerHolder` for it.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup

import com.ixbefen.common.entries.Entry

data class CovidBannerEntry(
    val type: String
) : Entry<CovidBannerHolder>() {

    override fun createViewHolder(parent: ViewGroup): CovidBannerHolder {
        return CovidBannerHolder.inflate(parent)
    }

    companion object {
        /**
         * `CovidBannerHolder` compares `type` against these two values.
         */
        const val GREEN_BANNER = "COVID_TOGGLE_VALUE_GREEN"
        const val YELLOW_BANNER = "COVID_TOGGLE_VALUE_YELLOW"
    }

}
