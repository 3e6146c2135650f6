/*
 * Sets the explore loading state to ERROR and leaves the published data unchanged.
 */
package com.ixbefen.pf.ui.explore

import com.ixbefen.core.enums.LoadingState
import kotlinx.coroutines.CoroutineScope

internal suspend fun ExploreViewModel.setLoadingStateError(scope: CoroutineScope) {
    loadingState.value = LoadingState.ERROR
}
