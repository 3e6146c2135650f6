/*
 * Sends a chosen date, in epoch milliseconds, into the view model's currentDate stream with a
 * suspending emit.
 */
package com.ixbefen.pf.ui.freerooms


internal class DateSelectionEmitter(
    private val fragment: ReservationsFragment,
    private val timeInMillis: Long
) {

    suspend operator fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.currentDate.emit(timeInMillis)
    }
}
