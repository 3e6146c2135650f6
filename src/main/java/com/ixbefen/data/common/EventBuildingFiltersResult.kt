/*
 * Binds BaseResult's type parameter to one EventBuildingFiltersRequest object.
 */
package com.ixbefen.data.common

import com.ixbefen.data.models.EventBuildingFiltersRequest

class EventBuildingFiltersResult : BaseResult<EventBuildingFiltersRequest>()
