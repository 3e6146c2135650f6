/*
 * Writes the start hour to fromT[0] and the minute to fromT[1], shows them, then reloads.
 */
package com.ixbefen.pf.ui.freerooms

internal fun ReservationsFragment.onTimeStartChanged(hour: Int, minute: Int) {
    viewModel.fromT[0] = hour
    viewModel.fromT[1] = minute
    tablet.setTimeStart(hour, minute)
    viewModel.load()
}
