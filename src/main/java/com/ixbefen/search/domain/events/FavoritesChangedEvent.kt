package com.ixbefen.search.domain.events

import com.ixbefen.common.domain.repositories.AppEvent

/**
 * A person was added to or removed from the favourites.
 */
class FavoritesChangedEvent(val email: String, val isFavorite: Boolean) : AppEvent
