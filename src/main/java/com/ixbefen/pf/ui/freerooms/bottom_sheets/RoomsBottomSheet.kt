/*
 * Lists free rooms under a title in a bottom sheet and opens the auditorium screen for the room
 * the user taps. getView inflates the shared list layout, registers the sheet as the search bar's
 * listener and then hides the bar. setUpSheet fills the adapter with one subtitle item followed by
 * one item per room, in list order. onSearch hands the adapter a predicate that keeps every item
 * except building items that fail to match the query. No footer view is supplied.
 */
package com.ixbefen.pf.ui.freerooms.bottom_sheets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixbefen.core.common.dip
import com.ixbefen.core.ui.BaseActivity
import com.ixbefen.core.ui.widgets.BottomSheet
import com.ixbefen.core.ui.widgets.InlineSearchBar
import com.ixbefen.core.ui.widgets.SearchBar
import com.ixbefen.domain.entities.RoomsFreeRoomEntity
import com.ixbefen.pf.R
import com.ixbefen.search.ui.fragments.AuditoriumFragment
import java.util.Locale

class RoomsBottomSheet(
    context: Context,
    private val title: String,
    private val list: List<RoomsFreeRoomEntity>
) : BottomSheet(context), SearchBar.SearchBarListener {

    private lateinit var recyclerView: RecyclerView

    private lateinit var searchBar: InlineSearchBar

    init {
        setPeekHeight(dip(600f))
        setOnUpdateLayoutParams {
        }
    }

    override fun getView(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.free_rooms_buildings_bottomsheet, null, false)

        recyclerView = view.findViewById(R.id.recycler_view)
        searchBar = view.findViewById(R.id.search_bar)


        val layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        val adapter = RoomsBottomSheetAdapter()

        searchBar.setListener(this)
        searchBar.isVisible = false

        setUpSheet(adapter, list, title)
        recyclerView.adapter = adapter

        return view
    }

    override fun onParamsClicked() {

    }

    /**
     * When rooms is empty, the sheet shows only the subtitle.
     */
    private fun setUpSheet(adapter: RoomsBottomSheetAdapter, rooms: List<RoomsFreeRoomEntity>, title: String) {
        adapter.addItem(BottomSheetItems.BottomSheetSubtitle(title))
        rooms.forEach { room ->
            adapter.addItem(
                BottomSheetItems.RoomItem(room) {
                    // The sheet is dismissed before navigating. The cast below requires the
                    // sheet's context to be a BaseActivity; any other Context makes it throw
                    // ClassCastException.
                    dismiss()
                    AuditoriumFragment.Builder(room.id)
                        .go(context as BaseActivity)
                }
            )
        }
        adapter.notifyDataSetChanged()
    }

    override fun onSearch(q: String?) {
        (recyclerView.adapter as? RoomsBottomSheetAdapter)?.filter(q) { item ->
            if (item is BottomSheetItems.BottomSheetBuilding && !q.isNullOrEmpty()) {
                // The item's text and subtitle are joined before lowercasing. For example, text
                // "Main" and subtitle " Hall" give "main hall", which the query " HALL " (trimmed
                // to "hall") matches. A null or empty query keeps every item.
                val str = "${item.text}${item.subtitle}".trim().lowercase(Locale.getDefault())
                str.contains(q.trim().lowercase(Locale.getDefault()))
            } else true
        }
    }

    override fun getBottomView(): View? = null
}
