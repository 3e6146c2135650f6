/*
 * Binds BaseResult's type parameter to one ProjectRequestDataEntity.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.ProjectRequestDataEntity

class ProjectRequestResult : BaseResult<ProjectRequestDataEntity>()
