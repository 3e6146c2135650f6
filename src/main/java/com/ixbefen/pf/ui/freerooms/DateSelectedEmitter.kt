/*
 * Passes timeInMillis unchanged to the view model's currentDate inside a suspending invoke.
 */
package com.ixbefen.pf.ui.freerooms


internal class DateSelectedEmitter(
    private val fragment: SearchRoomsFragment,
    private val timeInMillis: Long,
) {
    suspend operator fun invoke() =
        fragment.viewModel.currentDate.emit(timeInMillis)
}
