/*
 * Binds BaseResult's type parameter to a list of EventBuildingDataEntity.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.EventBuildingDataEntity

class EventBuildingListResult : BaseResult<List<EventBuildingDataEntity>>()
