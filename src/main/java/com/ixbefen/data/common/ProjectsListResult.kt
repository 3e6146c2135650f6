/*
 * Binds BaseResult's type parameter to an MList of ProjectDataEntity.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.MList
import com.ixbefen.data.models.ProjectDataEntity

class ProjectsListResult : BaseResult<MList<ProjectDataEntity>>()
