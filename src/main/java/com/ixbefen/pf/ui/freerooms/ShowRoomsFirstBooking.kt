/*
 * Opens the booking screen for one room, dated from the view model's current date. As a () ->
 * Unit, it can be passed wherever a no-argument callback is expected.
 */
package com.ixbefen.pf.ui.freerooms

import com.ixbefen.core.ui.BaseActivity
import com.ixbefen.domain.entities.EventRoomEntity
import com.ixbefen.pf.ui.smartevent.bookings.booking.EventRoomBookingFragment
import java.util.Date

internal class ShowRoomsFirstBooking(
    private val room: EventRoomEntity,
    private val fragment: ReservationsFragment
) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.viewModel
        // A null currentDate falls back to Date().time, the moment of the call.
        val fragmentBuilder = EventRoomBookingFragment.Builder(room, Date(viewModel.currentDate.value ?: Date().time))
        // requireActivity throws if the fragment is detached, and the cast fails unless the host
        // is a BaseActivity.
        fragmentBuilder.go(fragment.requireActivity() as BaseActivity)
    }
}
