package com.ixbefen.domain.common

import com.ixbefen.common.domain.repositories.AppEvent
import com.ixbefen.domain.entities.ProjectRequestEntity

/**
 * An application for project id was sent; request is the server's record of it.
 */
class ProjectApplicationSent(val id: Int, val request: ProjectRequestEntity?) : AppEvent
