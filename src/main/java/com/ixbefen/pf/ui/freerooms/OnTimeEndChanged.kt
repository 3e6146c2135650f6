/*
 * Stores the end hour and minute in toT slots 0 and 1, shows them, then reloads.
 */
package com.ixbefen.pf.ui.freerooms

internal fun ReservationsFragment.onTimeEndChanged(hour: Int, minute: Int) {
    viewModel.toT[0] = hour
    viewModel.toT[1] = minute
    tablet.setTimeEnd(hour, minute)
    viewModel.load()
}
