/*
 * Reads the stored DS_LAST_ROOMS_BUILDING value once, taking the flow's first emission with null
 * as the default.
 */
package com.ixbefen.pf.ui.explore

import com.ixbefen.domain.common.DS_LAST_ROOMS_BUILDING
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal suspend fun ExploreViewModel.loadLastRoomId(scope: CoroutineScope) =
    dataStore.getFlow(DS_LAST_ROOMS_BUILDING, null).first()
