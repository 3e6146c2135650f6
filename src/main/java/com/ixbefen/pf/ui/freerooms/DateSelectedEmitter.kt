package com.ixbefen.pf.ui.freerooms

import com.ixbefen.pf.ui.freerooms.models.SearchRoomsViewModel

internal class DateSelectedEmitter(
    private val fragment: SearchRoomsFragment,
    private val timeInMillis: Long,
) {
    /**
     * Publishes the chosen time in milliseconds to currentDate.
     */
    suspend operator fun invoke() =
        (fragment.viewModel as SearchRoomsViewModel).currentDate.emit(timeInMillis)
}
