/*
 * Binds BaseResult's type parameter to a single ProjectDataEntity.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.ProjectDataEntity

class ProjectResult : BaseResult<ProjectDataEntity>()
