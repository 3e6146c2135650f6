/*
 * Binds BaseResult's type parameter to an MList of ProjectRequestDataEntity.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.MList
import com.ixbefen.data.models.ProjectRequestDataEntity

class ProjectsRequestListResult : BaseResult<MList<ProjectRequestDataEntity>>()
