package com.ixbefen.search.ui.adapters.holders

import android.view.ViewGroup
import com.ixbefen.common.entries.Entry
import com.ixbefen.search.domain.entities.DumpEntity

/**
 * A row of the favourite people; empty favourites show nothing.
 */
data class FavoritesEntry(
    val items: List<DumpEntity>,
    val onClick: (DumpEntity) -> Unit
) : Entry<FavoritesHolder>() {
    override fun createViewHolder(parent: ViewGroup): FavoritesHolder = FavoritesHolder.inflate(parent)
}
