/*
 * Wraps the timetable list from TimetableFragment with a toolbar, a calendar menu item and a
 * button that goes back to today. A day picked in the calendar goes to viewModel.selectDate, and
 * the button calls resetDate. The selectedDate observer then hides the button and the subtitle
 * when the date is today, and shows a "from date" subtitle otherwise. The view binding is held
 * only from createView until onDestroyView.
 */
package com.ixbefen.timetable.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixbefen.common.utils.isToday
import com.ixbefen.core.common.onClick
import com.ixbefen.timetable.R
import com.ixbefen.timetable.databinding.FragmentMainTimetableBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The timetable tab: the user's timetable with a toolbar, a calendar to start from another day and
 * a button back to today.
 */
open class MainTimetableFragment : TimetableFragment() {

    companion object {
        private const val TAG = "MainTimetableFragment"
    }

    private var binding: FragmentMainTimetableBinding? = null

    private val dateFormat = SimpleDateFormat("d MMMM", Locale("ru"))

    override fun getLayout(): Int = R.layout.fragment_main_timetable

    override fun getFragmentTag(): String = TAG

    override fun createView(
        view: View,
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        // The base class sets up the list on the same view before this code binds the toolbar and
        // the button.
        super.createView(view, inflater, container, savedInstanceState)
        val binding = FragmentMainTimetableBinding.bind(view)
        this.binding = binding

        binding.toolbar.setTitle(R.string.timetable_title)
        binding.toolbar.inflateMenu(R.menu.timetable_menu)
        // Returning false for other items leaves them unhandled, so other menu handlers can still
        // act on them.
        binding.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.timetable_calendar) {
                showCalendar()
                true
            } else {
                false
            }
        }
        binding.dateResetBtn.setText(R.string.timetable_today)
        binding.dateResetBtn onClick { viewModel.resetDate() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to the view lifecycle, and the ?. calls skip updates whenever no
        // binding is held.
        viewModel.selectedDate.observe(viewLifecycleOwner) { date ->
            val today = date.isToday()
            binding?.dateResetBtn?.visibility = if (today) View.GONE else View.VISIBLE
            binding?.toolbar?.subtitle = if (today) {
                null
            } else {
                // The date uses the pattern "d MMMM" in the Russian locale: the day number
                // followed by the month name.
                getString(R.string.timetable_from_date_placeholder, dateFormat.format(date))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped so the fragment does not keep the destroyed view alive.
        binding = null
    }

    private fun showCalendar() {
        // If no date has been selected yet, the calendar opens at the current moment.
        val selected = viewModel.selectedDate.value ?: Date()
        CalendarBottomSheet(
            requireContext(),
            selected.time,
            object : CalendarBottomSheet.OnDateSelectListener {
                override fun onDateSelected(timeInMillis: Long) {
                    // Only the view model is told here; the subtitle and the button change through
                    // the selectedDate observer.
                    viewModel.selectDate(timeInMillis)
                }
            }
        ).show()
    }
}
