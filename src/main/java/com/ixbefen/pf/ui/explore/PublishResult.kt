/*
 * Publishes a finished result by storing it in data first and then setting loading to IDLE.
 */
package com.ixbefen.pf.ui.explore

import com.ixbefen.core.enums.LoadingState
import kotlinx.coroutines.CoroutineScope

internal suspend fun ExploreViewModel.publishResult(scope: CoroutineScope, result: ExploreViewModel.Result) {
    data.value = result
    loadingState.value = LoadingState.IDLE
}
