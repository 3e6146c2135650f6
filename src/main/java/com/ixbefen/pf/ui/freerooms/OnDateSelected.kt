/*
 * A null date is ignored; otherwise the tablet shows it and data reloads.
 */
package com.ixbefen.pf.ui.freerooms

/**
 * Вызывается при выборе даты
 */
internal suspend fun ReservationsFragment.onDateSelected(date: Long?) {
    if (date != null) {
        tablet.setDate(date)
        viewModel.load()
    }
}
