/*
 * Shows a read-only preview of one event room booking taken from the fragment arguments, as a list
 * of rows in a BaseRecyclerAdapter, and offers edit and cancel actions when the booking allows
 * them. provideView wires up the views, reads the booking, subscribes to the view model's loading
 * state and then calls bindData, which adds every row once and refreshes the adapter. Cancelling
 * goes through a dialog that demands a non-blank reason before calling viewModel.cancelBooking. A
 * DONE loading state closes the screen. An OK result from the edit screen also closes it.
 */
package com.ixbefen.pf.ui.smartevent.bookings.preview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ixbefen.common.BaseRecyclerAdapter
import com.ixbefen.common.entries.DividerEntry
import com.ixbefen.common.entries.HeaderWithButtonEntry
import com.ixbefen.common.entries.TwoLinesBoldTitleItemEntry
import com.ixbefen.common.entries.TwoTextLinesItemEntry
import com.ixbefen.common.entries.UserEntry
import com.ixbefen.common.utils.showSnackbar
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.activity
import com.ixbefen.core.common.color
import com.ixbefen.core.common.dip
import com.ixbefen.core.common.fadeIn
import com.ixbefen.core.common.fadeOut
import com.ixbefen.core.common.setGone
import com.ixbefen.core.common.string
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.ui.BaseActivity
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.domain.entities.EventBookingEntity
import com.ixbefen.pf.R
import com.ixbefen.pf.common.appInjector
import com.ixbefen.pf.common.holders.CultureCenterBookingStatusEntry
import com.ixbefen.pf.common.holders.HeaderSideImageTitleSubtitleEntry
import com.ixbefen.pf.common.holders.IconItemActionEntry
import com.ixbefen.pf.ui.smartevent.bookings.booking.EventRoomBookingFragment
import com.ixbefen.search.ui.fragments.UserPagerFragment

import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

/**
 * Holds no booking field of its own; the booking lives only in the arguments and in the closures
 * bindData attaches to rows.
 */
class EventRoomBookingPreviewFragment :
    BaseFragment<EventRoomBookingPreviewViewModel>() {

    companion object {
        /**
         * Key shared by Builder, which writes the booking, and provideView, which reads it back.
         */
        const val ARG_BOOKING = "booking"
        /**
         * Request code for the edit screen, matched again in onActivityResult.
         */
        private const val REQUEST_CODE_EDIT = 1003

        /**
         * Day without a leading zero, full month name and four-digit year, using the default
         * locale; TIME_FORMATTER gives 24-hour time, so a start at half past two in the afternoon
         * shows as "14:30".
         */
        private val DAY_FORMATTER = SimpleDateFormat("d MMMM yyyy")
        private val TIME_FORMATTER = SimpleDateFormat("HH:mm")
        /**
         * Returned by getFragmentTag.
         */
        const val TAG = "EventRoomBookingPreviewFragment"
    }

    /**
     * Filled by appInjector in provideViewModel; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    /**
     * Nullable view references, assigned in provideView after inflation.
     */
    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var swipeRefresh: SwipeRefreshLayout? = null

    /**
     * Created with the fragment, so bindData fills it once and nothing else adds or removes rows.
     */
    private val adapter = BaseRecyclerAdapter()

    override fun provideViewModel(): EventRoomBookingPreviewViewModel {
        // Injection must come first because the next statement reads viewModelFactory.
        appInjector.inject(this)

        return ViewModelProviders.of(this, viewModelFactory)
            .get(EventRoomBookingPreviewViewModel::class.java)
    }

    override fun provideView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.project_details_fragment, null, false)

        recyclerView = view.findViewById(R.id.recycler_view)
        appBarLayout = view.findViewById(R.id.appbar)
        toolbar = view.findViewById(R.id.toolbar)
        progressBar = view.findViewById(R.id.progress_bar)
        swipeRefresh = view.findViewById(R.id.swipe_refresh_layout)
        // Pull-to-refresh is turned off, so the list is only ever built from the argument booking.
        swipeRefresh?.isEnabled = false

        // The shared layout has a floating action button that this screen hides.
        view.findViewById<View>(R.id.fab)?.setGone()
        toolbar?.title = string(R.string.room_booking_request)

        recyclerView?.overScrollMode = View.OVER_SCROLL_NEVER

        val layoutManager = LinearLayoutManager(context)

        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = adapter

        setToolbarBackIcon(toolbar)
        enableAppBarShadowHandling(recyclerView, appBarLayout)

        // Without a booking the screen shows an error, closes and returns no view, so no observer
        // is registered and no rows are built.
        val booking = arguments?.getParcelable<EventBookingEntity>(ARG_BOOKING)

        if (booking == null) {
            view.showSnackbar(R.string.error_occurred)
            finish()

            return null
        }

        // Tied to viewLifecycleOwner so updates stop with the view. LOADING swaps the list for the
        // progress bar, ERROR swaps back and shows an error, and null or any other state also
        // restores the list.
        viewModel.loadingState.observe(viewLifecycleOwner, Observer { state: LoadingState? ->
            when (state) {
                LoadingState.LOADING -> {
                    progressBar?.fadeIn()
                    recyclerView?.fadeOut()
                }

                LoadingState.ERROR -> {
                    view.showSnackbar(R.string.error_occurred)
                    progressBar?.fadeOut()
                    recyclerView?.fadeIn()
                }

                LoadingState.DONE -> {
                    // A String payload is shown to the user just before the screen closes; any
                    // other payload is ignored.
                    val obj = state.obj

                    if (obj is String) {
                        view.showSnackbar(obj)
                    }

                    finish()
                }

                else -> {
                    progressBar?.fadeOut()
                    recyclerView?.fadeIn()
                }
            }
        })

        // Runs after the observer is set up.
        bindData(booking)

        return view
    }

    /**
     * Adds rows in a fixed order: status, name with date range, room header, divider, optional
     * booking number, participant counts, phone, optional comment, optional responsible section,
     * optional actions. A booking without a room closes the screen before any row is added.
     */
    private fun bindData(booking: EventBookingEntity) {
        val room = booking.room

        if (room == null) {
            view.showSnackbar(R.string.error_occurred)
            finish()

            return
        }

        adapter.add(CultureCenterBookingStatusEntry(booking))

        // Each part stays null when start or end is null, and String.format then inserts the text
        // "null" into the range.
        val day = booking.start?.let { DAY_FORMATTER.format(it) }
        val startTime = booking.start?.let { TIME_FORMATTER.format(it) }
        val endTime = booking.end?.let { TIME_FORMATTER.format(it) }

        adapter.add(
            TwoLinesBoldTitleItemEntry(
                booking.name,
                String.format(string(R.string.date_time_range), day, startTime, endTime)
            )
        )

        // The room header uses the room photo, code and capacity.
        adapter.add(HeaderSideImageTitleSubtitleEntry(room.photo, room.code, room.capacity))
        adapter.add(DividerEntry(showTop = true, showBottom = true))

        // The booking number row appears only for positive numbers, so 0 hides it.
        if (booking.number > 0) {
            adapter.add(
                TwoTextLinesItemEntry(
                    string(R.string.event_booking_id_title),
                    booking.number.toString()
                )
            )
        }

        adapter.add(
            TwoTextLinesItemEntry(
                string(R.string.event_members_count),
                booking.participants.toString()
            )
        )

        adapter.add(
            TwoTextLinesItemEntry(
                string(R.string.event_non_hse_members_count),
                booking.quantityExternal.toString()
            )
        )

        adapter.add(
            TwoTextLinesItemEntry(
                string(R.string.event_phone),
                booking.phone.toString()
            )
        )

        // Copied to a local so the null check smart-casts it for the row below.
        val comment = booking.comment

        // Null or empty comments are skipped, but a whitespace-only comment still gets a row.
        if (!comment.isNullOrEmpty()) {
            adapter.add(
                TwoTextLinesItemEntry(
                    string(R.string.room_booking_comment),
                    comment
                )
            )
        }

        val responsible = booking.responsibleProfile

        if (responsible != null) {
            adapter.add(DividerEntry(showTop = true, showBottom = true))
            adapter.add(HeaderWithButtonEntry(string(R.string.responsible_profile)))

            adapter.add(
                UserEntry(
                    responsible.id, responsible.name,
                    responsible.avatar, responsible.description, {
                        // A tap opens the user pager, keyed by email, only when the id is
                        // non-empty and an email exists; otherwise the tap does nothing.
                        val userId = responsible.id

                        if (!userId.isNullOrEmpty()) {
                            val email = responsible.email

                            if (email != null) {
                                // Assumes the hosting context is a BaseActivity.
                                UserPagerFragment.Builder(email).go(context as BaseActivity)
                            }
                        }
                    }
                )
            )
        }

        // Both flags are nullable, and comparing with true treats null as false, so the actions
        // section appears only when at least one flag is explicitly true.
        if (booking.isEditable == true || booking.isDeletable == true) {
            adapter.add(DividerEntry(showTop = true, showBottom = true))
            adapter.add(HeaderWithButtonEntry(string(R.string.actions)))

            if (booking.isEditable == true) {
                adapter.add(
                    IconItemActionEntry(
                        string(R.string.event_edit_booking), R.drawable.ic_create_24
                    ) {
                        // Opens the booking form for the same room with the current time and the
                        // existing booking; its result comes back in onActivityResult under
                        // REQUEST_CODE_EDIT.
                        EventRoomBookingFragment.Builder(
                            room, Date(),
                            booking
                        ).go(activity(), requestCode = REQUEST_CODE_EDIT)
                    }
                )
            }

            if (booking.isDeletable == true) {
                // The destructive cancel action is tinted red.
                val red = color(R.color.progress_red)

                adapter.add(
                    IconItemActionEntry(
                        string(R.string.event_cancel_booking), R.drawable.ic_baseline_close_24, red, {
                            // Ask for a cancellation reason before cancelling the booking
                            val container = LinearLayoutCompat(requireContext()).apply {
                                // Vertical container that holds the reason input inside the
                                // dialog.
                                orientation = LinearLayoutCompat.VERTICAL
                                gravity = Gravity.CENTER
                                layoutParams =
                                    LinearLayoutCompat.LayoutParams(
                                        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                                    )
                                // Adds 16dp on the left and right and 8dp on top, and keeps the
                                // existing bottom padding.
                                setPadding(dip(16f), dip(8f), dip(16f), paddingBottom)
                            }
                            val input = AppCompatEditText(requireContext()).apply {
                                layoutParams =
                                    ViewGroup.MarginLayoutParams(
                                        ViewGroup.MarginLayoutParams.MATCH_PARENT,
                                        ViewGroup.MarginLayoutParams.WRAP_CONTENT
                                    )
                            }.also {
                                container.addView(it)
                            }

                            // The positive button gets a null listener here and is rewired in the
                            // show listener; a listener set through the builder would dismiss the
                            // dialog before the reason could be checked.
                            val alertDialog = AlertDialog.Builder(requireContext())
                                .setMessage(R.string.delete_booking_confirm)
                                .setView(container)
                                .setPositiveButton(R.string.yes, null)
                                .setNegativeButton(R.string.cancel, null)
                                .create()

                            // Buttons are only reachable through getButton once the dialog is
                            // shown, so the click handler is attached in this callback.
                            alertDialog.setOnShowListener { d ->
                                val alarmDialog = (d as AlertDialog)
                                val positive = alarmDialog.getButton(AlertDialog.BUTTON_POSITIVE)

                                positive.setOnClickListener {
                                    // Trimming first means a reason made only of spaces is
                                    // rejected with a toast and the dialog stays open.
                                    if (input.text?.trim().isNullOrEmpty()) {
                                        Toast.makeText(
                                            requireContext(),
                                            string(R.string.event_cancel_no_reason),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    } else {
                                        // Sends the reason as typed, untrimmed, and closes the
                                        // dialog only after a valid reason.
                                        viewModel.cancelBooking(booking.id, "${input.text}")
                                        alertDialog.dismiss()
                                    }
                                }
                            }

                            alertDialog.show()
                        }
                    )
                )
            }
        }

        // Refreshes the adapter after all rows are added.
        adapter.notifyData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result from the edit request closes the preview; a cancelled edit leaves it
        // open with the old data.
        if (requestCode == REQUEST_CODE_EDIT) {
            if (resultCode == Activity.RESULT_OK) {
                finish()
            }
        }
    }

    override fun getFragmentTag(): String {
        return TAG
    }

    /**
     * Puts the booking into the fragment arguments under ARG_BOOKING, which provideView reads
     * back.
     */
    class Builder(booking: EventBookingEntity) :
        BaseFragment.Builder(EventRoomBookingPreviewFragment::class.java) {

        init {
            arguments.putParcelable(ARG_BOOKING, booking)
        }
    }
}
