package com.ixbefen.domain.common

import com.ixbefen.common.domain.repositories.AppEvent
import com.ixbefen.domain.entities.VacancyRequestEntity

/**
 * An application for vacancy id was sent; request is the server's record of it.
 */
class VacancyApplicationSent(val id: String, val request: VacancyRequestEntity?) : AppEvent
