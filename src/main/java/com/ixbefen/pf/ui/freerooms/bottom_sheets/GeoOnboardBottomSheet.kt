/*
 * Shows a location-access prompt as a bottom sheet and reports the user's choice through the
 * result callback. getView fills the list with a single mascot item holding a title and a
 * subtitle, and hides the inline search bar. getBottomView supplies two stacked buttons. Either
 * button reports ALLOWED or NOT_ALLOWED, clears the callback and cancels the dialog. onDismiss
 * reports DISMISSED only while the callback is still set, so a dismissal that follows a button
 * press reports nothing more.
 */
package com.ixbefen.pf.ui.freerooms.bottom_sheets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixbefen.core.common.dip
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.widgets.BottomSheet
import com.ixbefen.core.ui.widgets.HseButton
import com.ixbefen.core.ui.widgets.InlineSearchBar
import com.ixbefen.pf.R

/**
 * result is public and mutable, and setting it to null from outside stops any further reports from
 * this sheet.
 */
class GeoOnboardBottomSheet(context: Context, var result: ((Result) -> Unit)?) : BottomSheet(context) {

    private lateinit var recyclerView: RecyclerView

    private lateinit var searchBar: InlineSearchBar
    private lateinit var applyButton: HseButton
    private lateinit var cancelButton: HseButton

    init {
        setPeekHeight(dip(600f))
        setOnUpdateLayoutParams {
        }
    }

    enum class Result {
        ALLOWED,
        NOT_ALLOWED,
        DISMISSED
    }

    override fun getView(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.free_rooms_buildings_bottomsheet, null, false)

        recyclerView = view.findViewById(R.id.recycler_view)
        searchBar = view.findViewById(R.id.search_bar)


        val layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        val adapter = RoomsBottomSheetAdapter()

        // The layout is shared with the searchable rooms sheet, so its search bar exists here but
        // is hidden.
        searchBar.isVisible = false

        setUpSheet(adapter)
        recyclerView.adapter = adapter

        return view
    }

    private fun setUpSheet(adapter: RoomsBottomSheetAdapter) {
        adapter.addItem(BottomSheetItems.MascotItem(
            R.drawable.ic_geo_mascot,
            string(R.string.location_allow_access_title),
            string(R.string.location_allow_access_sub)
        ))
        adapter.notifyDataSetChanged()
    }

    override fun getBottomView(): View {

        val view = LayoutInflater.from(context).inflate(R.layout.bottomsheet_two_buttons_vertical_footer, null, false)

        applyButton = view.findViewById(R.id.apply_button)
        cancelButton = view.findViewById(R.id.cancel_button)

        applyButton.setText(R.string.location_allow_access)
        cancelButton.setText(R.string.location_decline_access)

        cancelButton.onClick {
            result?.invoke(Result.NOT_ALLOWED)
            // Clearing result before cancelling means a later onDismiss finds it null and does not
            // report DISMISSED for the same choice.
            result = null
            dialog?.cancel()
        }

        applyButton.onClick {
            result?.invoke(Result.ALLOWED)
            result = null
            dialog?.cancel()
        }

        return view
    }

    override fun onDismiss() {
        // This reports DISMISSED only when no button has cleared result first, for example when
        // the user closes the sheet without pressing either button.
        this.result?.invoke(Result.DISMISSED)
        super.onDismiss()
    }
}
