/*
 * Applies the new filters to the UI first, then reloads the view model.
 */
package com.ixbefen.pf.ui.freerooms

import com.ixbefen.pf.ui.freerooms.models.ReservationsViewModel

internal suspend fun ReservationsFragment.onFiltersChanged(filters: ReservationsViewModel.Filters) {
    setUiWithFilters(filters)
    viewModel.load()
}
