/*
 * Opens the booking screen for one room, dated from the view model's current date. As a () ->
 * Unit, it can be handed over as a no-argument callback.
 */
package com.ixbefen.pf.ui.freerooms

import com.ixbefen.core.ui.BaseActivity
import com.ixbefen.domain.entities.EventRoomEntity
import com.ixbefen.pf.ui.smartevent.bookings.booking.EventRoomBookingFragment
import java.util.Date

internal class ShowRoomsSecondBooking(
    private val room: EventRoomEntity,
    private val fragment: ReservationsFragment
): () -> Unit {

    override fun invoke() {
        val viewModel = fragment.viewModel
        // With no current date set, the booking starts from the present time via Date().time.
        val fragmentBuilder = EventRoomBookingFragment.Builder(room, Date(viewModel.currentDate.value ?: Date().time))
        // This throws if the fragment has no activity or the activity is not a BaseActivity.
        fragmentBuilder.go(fragment.requireActivity() as BaseActivity)
    }
}
