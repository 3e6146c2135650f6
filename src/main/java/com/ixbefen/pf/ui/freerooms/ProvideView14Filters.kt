/*
 * Later emissions apply the filters to the UI and then reload. The init flag lives in the view
 * model, so it holds across new instances of this class.
 */
package com.ixbefen.pf.ui.freerooms

import com.ixbefen.pf.ui.freerooms.models.SearchRoomsViewModel

class ProvideView14Filters(private val fragment: SearchRoomsFragment) {

    private val viewModel get() = fragment.viewModel

    // The first emission only marks the filters as initialized
    suspend operator fun invoke(it: SearchRoomsViewModel.Filters) {
        if (viewModel.isFiltersInit) {
            fragment.setUiWithFilters(it)
            viewModel.load()
        } else
            viewModel.isFiltersInit = true
    }
}
