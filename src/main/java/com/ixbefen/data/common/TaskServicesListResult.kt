/*
 * Fixes BaseResult's payload to a list of TaskServiceDataEntity.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.TaskServiceDataEntity

class TaskServicesListResult : BaseResult<List<TaskServiceDataEntity>>()
