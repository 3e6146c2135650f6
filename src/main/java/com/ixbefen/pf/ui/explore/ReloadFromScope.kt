/*
 * Reloads the explore data by delegating to load.
 */
package com.ixbefen.pf.ui.explore

import kotlinx.coroutines.CoroutineScope

internal suspend fun ExploreViewModel.reloadFromScope(scope: CoroutineScope) {
    load()
}
