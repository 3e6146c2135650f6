/*
 * Asks the user to confirm a suggested building and reports the answer as a Boolean through
 * result. setUpSheet adds a small title, then the building's name and address, each shown as
 * "Unknown" when null. It uses the shared list layout with its search bar hidden. getBottomView
 * wires two side-by-side buttons: the positive one reports true and the negative one false. Both
 * clear the callback before cancelling the dialog.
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
import com.ixbefen.domain.entities.RoomsBuildingEntity
import com.ixbefen.pf.R

class SuggestionBottomSheet(
    context: Context,
    private val buildingEntity: RoomsBuildingEntity,
    var result: ((Boolean) -> Unit)?
) : BottomSheet(context) {

    private lateinit var recyclerView: RecyclerView

    private lateinit var searchBar: InlineSearchBar
    private lateinit var applyButton: HseButton
    private lateinit var cancelButton: HseButton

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

        searchBar.isVisible = false

        setUpSheet(adapter)
        recyclerView.adapter = adapter

        return view
    }

    private fun setUpSheet(adapter: RoomsBottomSheetAdapter) {
        // A building with a null name and address still gets an item, reading "Unknown" /
        // "Unknown".
        adapter.addItem(BottomSheetItems.SmallTitleItem(string(R.string.suggestion_building_title)))
        adapter.addItem(BottomSheetItems.TitleSubtitleItem(
            buildingEntity.name ?: "Unknown",
            buildingEntity.address ?: "Unknown"
        ))
        adapter.notifyDataSetChanged()
    }

    override fun getBottomView(): View {

        val view = LayoutInflater.from(context).inflate(R.layout.bottomsheet_two_buttons_horizontal_footer, null, false)

        applyButton = view.findViewById(R.id.apply_button)
        cancelButton = view.findViewById(R.id.cancel_button)

        applyButton.setText(R.string.suggestion_building_positive)
        cancelButton.setText(R.string.suggestion_building_negative)

        cancelButton.onClick {
            result?.invoke(false)
            // Nulling result here means the onDismiss that may follow cannot report a second
            // answer.
            result = null
            dialog?.cancel()
        }

        applyButton.onClick {
            result?.invoke(true)
            result = null
            dialog?.cancel()
        }

        return view
    }

    override fun onDismiss() {
        // A dismissal without a button press reports false, which callers cannot tell apart from
        // pressing the negative button. Clearing result afterwards makes any repeat dismissal
        // silent.
        result?.invoke(false)
        result = null
        super.onDismiss()
    }
}
