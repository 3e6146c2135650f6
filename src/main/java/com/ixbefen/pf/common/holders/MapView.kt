/*
 * A map list entry whose rows come from MapHolder; as a data class, equal coordinates make equal
 * entries.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup
import com.ixbefen.common.entries.Entry

data class MapView(val lat: Double, val lon: Double) : Entry<MapHolder>() {
    override fun createViewHolder(parent: ViewGroup): MapHolder = MapHolder.inflate(parent)
}
