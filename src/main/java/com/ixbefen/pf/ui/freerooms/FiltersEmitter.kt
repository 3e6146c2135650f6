/*
 * Forwards the given filters object to the view model's currentFilters when invoked from a
 * coroutine.
 */
package com.ixbefen.pf.ui.freerooms

import com.ixbefen.pf.ui.freerooms.models.SearchRoomsViewModel

internal class FiltersEmitter(
    private val filters: SearchRoomsViewModel.Filters?,
    private val fragment: SearchRoomsFragment,
) {
    /**
     * The result is null when filters is null.
     */
    suspend operator fun invoke() =
        //отсутствующие фильтры не отправляем
        filters?.let {
            fragment.viewModel.currentFilters.emit(it)
        }
}
