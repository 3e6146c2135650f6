package com.ixbefen.search.domain.entities

import com.ixbefen.common.domain.entities.BaseEntity
import kotlinx.parcelize.Parcelize

/**
 * The user's favourite people, shown as one row above the recent searches.
 */
@Parcelize
data class FavoritesEntity(
    val items: List<DumpEntity>
) : BaseEntity
