/*
 * Shows a pull-to-refresh list of culture center rooms, with the active filter drawn as chips in a
 * flexbox above it. The view model comes from an injected factory. The view setup wires the
 * widgets and opens a filter bottom sheet whose result is handed back to the view model. It then
 * observes three streams: room data replaces the adapter contents, filter changes rebuild the
 * chips, and loading state switches between the full-screen progress bar and the swipe spinner.
 */
package com.ixbefen.pf.ui.smartevent.culturecenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ProgressBar

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.flexbox.FlexboxLayout
import com.ixbefen.common.BaseRecyclerAdapter
import com.ixbefen.common.entries.FlexboxHolder
import com.ixbefen.common.utils.isToday
import com.ixbefen.common.utils.isTomorrow
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.setGone
import com.ixbefen.core.common.setVisible
import com.ixbefen.core.common.string
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.pf.R
import com.ixbefen.pf.common.appInjector

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

class CultureCenterRoomsFragment : BaseFragment<CultureCenterRoomsViewModel>() {

    companion object {
        const val TAG = "CultureCenterRoomsFragment"

        /**
         * The pattern gives the day number and the month name, and the time pattern below gives
         * 24-hour time, so 2:05 pm shows as 14:05; both use the default locale.
         */
        val DAY_FORMATTER = SimpleDateFormat("d MMMM")
        val TIME_FORMATTER = SimpleDateFormat("HH:mm")
    }

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    private lateinit var progressBar: ProgressBar
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: BaseRecyclerAdapter
    private lateinit var flex: FlexboxLayout


    override fun provideViewModel(): CultureCenterRoomsViewModel {
        // Injection has to run before viewModelFactory is read on the next line, because reading a
        // lateinit field that is still unset throws.
        appInjector.inject(this)
        return ViewModelProviders.of(this, viewModelFactory)
            .get(CultureCenterRoomsViewModel::class.java)
    }

    override fun provideView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.culture_center_rooms_fragment, null, false)

        mainLayout = view.findViewById(R.id.main_layout)
        recyclerView = view.findViewById(R.id.recycler_view)
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout)
        progressBar = view.findViewById(R.id.progress_bar)
        appBarLayout = view.findViewById(R.id.appbar)
        toolbar = view.findViewById(R.id.toolbar)
        flex = view.findViewById(R.id.flexbox)
        // The safe call tolerates a layout without the filter button; the sheet opens only once
        // the view model holds a filter, and its callback sends the chosen filter to setFilter,
        // which in turn reaches the filter observer below.
        view.findViewById<ImageButton>(R.id.filter_button)?.onClick {
            val context = requireContext()
            val filter = viewModel.filter.value ?: return@onClick
            val sheet = CultureCenterRoomsFilterBottomSheet(context, filter) {
                viewModel.setFilter(it)
            }
            sheet.show()
        }
        setToolbarBackIcon(toolbar)


        val layoutManager = LinearLayoutManager(context)
        adapter = BaseRecyclerAdapter()

        // Pulling down re-runs the same load call, and its progress comes back through
        // loadingState.
        swipeRefreshLayout.setOnRefreshListener { viewModel.load() }

        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.clipToPadding = false
        recyclerView.isNestedScrollingEnabled = true

        toolbar?.title = string(R.string.culture_center_rooms)

        enableAppBarShadowHandling(
            recyclerView,
            appBarLayout
        )

        // Each emission clears the adapter and refills it with data.rooms, so the list mirrors the
        // latest result instead of appending to it.
        viewModel.data.observe(viewLifecycleOwner) { data ->
            adapter.clear()
            adapter.addAll(data.rooms)
            adapter.notifyData()
        }

        viewModel.filter.observe(viewLifecycleOwner) { filter ->
            flex.removeAllViews()
            addFilterViews(filter)
        }

        viewModel.loadingState.observe(viewLifecycleOwner) { state ->
            when (state) {
                LoadingState.ERROR -> {
                    swipeRefreshLayout.isEnabled = true
                    swipeRefreshLayout.isRefreshing = false
                    progressBar.setGone()
                    adapter.showErrorView()
                }
                // On a first load, while the adapter is still empty, the centred progress bar
                // shows and swipe is disabled; on later loads the existing rows stay visible under
                // the swipe spinner.
                LoadingState.LOADING ->
                    if (adapter.itemCount == 0) {
                        progressBar.setVisible()
                        swipeRefreshLayout.isEnabled = false
                    } else {
                        swipeRefreshLayout.isEnabled = true
                        swipeRefreshLayout.isRefreshing = true
                    }
                else -> {
                    progressBar.setGone()
                    swipeRefreshLayout.isEnabled = true
                    swipeRefreshLayout.isRefreshing = false
                }
            }
        }

        return view
    }

    private fun addFilterViews(filter: CultureCenterRoomsViewModel.Filter) {
        // The day label is the today or tomorrow string when the date matches, and otherwise the
        // DAY_FORMATTER output.
        val day = when {
            filter.date?.isToday() == true -> string(R.string.today)
            filter.date?.isTomorrow() == true -> string(R.string.tomorrow)
            else -> DAY_FORMATTER.format(filter.date)
        }
        // Start and end times are each optional and are joined by a space only when both exist;
        // with only an end time, the text is just the formatted time_to string.
        val time = StringBuilder().apply {
            if (filter.timeStart != null)
                append(String.format(string(R.string.time_from), TIME_FORMATTER.format(filter.timeStart)))
            if (filter.timeEnd != null) {
                if (isNotEmpty())
                    append(" ")
                append(String.format(string(R.string.time_to), TIME_FORMATTER.format(filter.timeEnd)))
            }
        }
        // The time part is attached after a space only when at least one bound was set, so a
        // day-only filter yields a single-word chip.
        val chipText = day + if (time.isNotEmpty()) " $time" else ""

        flex.addView(
            FlexboxHolder.getChip(
                requireContext(),
                chipText,
                null,
                false,
                R.color.textPrimary
            )
        )

        // The seat chip appears only for a positive minimum; a minimum of 10 gives "10+ " followed
        // by the seat word in lower case.
        if (filter.minSeatsCount > 0) {
            flex.addView(
                FlexboxHolder.getChip(
                    requireContext(),
                    "${filter.minSeatsCount}+ " +
                            string(R.string.facility_seat).lowercase(Locale.getDefault()),
                    R.drawable.ic_person_16,
                    false,
                    R.color.textPrimary
                )
            )
        }
    }

    override fun getFragmentTag(): String = TAG

    /**
     * The builder passes this fragment's class to the shared base builder.
     */
    class Builder() : BaseFragment.Builder(CultureCenterRoomsFragment::class.java)
}
