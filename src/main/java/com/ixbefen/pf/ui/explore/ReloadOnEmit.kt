/*
 * Calls load whenever a string is emitted, whatever its content.
 */
package com.ixbefen.pf.ui.explore

internal suspend fun ExploreViewModel.reloadOnEmit(s: String) {
    load()
}
