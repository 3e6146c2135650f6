/*
 * Application event carrying the VacancyEntity whose favourite state changed.
 */
package com.ixbefen.domain.common

import com.ixbefen.common.domain.repositories.AppEvent
import com.ixbefen.domain.entities.VacancyEntity

class VacancyFavouriteChanged(val vacancy: VacancyEntity) : AppEvent
