package com.ixbefen.search.utils

import com.ixbefen.search.domain.entities.AuditoriumFacilityEntity

/**
 * Same as getTitleAndIcon(this).
 */
val AuditoriumFacilityEntity.titleAndIcon: Pair<String, Int?>?
    get() = getTitleAndIcon(this)
