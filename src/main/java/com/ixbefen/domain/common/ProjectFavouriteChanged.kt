/*
 * Application event carrying the ProjectEntity whose favourite state changed.
 */
package com.ixbefen.domain.common

import com.ixbefen.common.domain.repositories.AppEvent
import com.ixbefen.domain.entities.ProjectEntity

class ProjectFavouriteChanged(val project: ProjectEntity) : AppEvent
