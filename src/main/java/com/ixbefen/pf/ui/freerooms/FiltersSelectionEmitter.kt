/*
 * Forwards a filter selection into the view model's currentFilters stream, but only when one is
 * given.
 */
package com.ixbefen.pf.ui.freerooms

import com.ixbefen.pf.ui.freerooms.models.ReservationsViewModel

internal class FiltersSelectionEmitter(
    private val filters: ReservationsViewModel.Filters?,
    private val fragment: ReservationsFragment
) {

    suspend operator fun invoke() {
        // A null filters value emits nothing at all.
        filters?.let {
            val viewModel = fragment.viewModel
            viewModel.currentFilters.emit(it)
        }
    }
}
