/*
 * Shows a bottom sheet where the user picks one rating target (program or group) and one rating
 * type from list, and returns the pair through result when Apply is pressed. Each group behaves as
 * a single choice made of checkbox items. getView seeds both choices from searchParams and builds
 * the rows. It also records each checkbox with its adapter position, so that checking a new one
 * can clear the old one and redraw that row. getBottomView wires the footer buttons; Apply reads
 * the selectedItem and target fields that the checkbox callbacks keep up to date.
 */
package com.ixbefen.pf.ui.rating

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixbefen.core.common.dip
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.bottomsheets.BottomSheetAdapter
import com.ixbefen.core.ui.bottomsheets.Item
import com.ixbefen.core.ui.widgets.BottomSheet
import com.ixbefen.core.ui.widgets.HseButton
import com.ixbefen.domain.entities.RatingTypeEntity
import com.ixbefen.domain.repositories.RatingParams
import com.ixbefen.pf.R

class RatingSettingsBottomSheet(
    context: Context,
    val searchParams: RatingParams,
    val list: List<RatingTypeEntity>,
    val result: (type: RatingTypeEntity, target: String) -> Unit
) : BottomSheet(context) {

    /**
     * Stays null when no entry of list has searchParams.id; Apply then skips result and only
     * dismisses.
     */
    private var selectedItem: RatingTypeEntity? = null
    private var selectedTypeCheckbox: Item.SimpleCheckboxMultiline? = null
    private var targetProgramCheckbox: Item.SimpleCheckboxMultiline? = null
    private var targetGroupCheckbox: Item.SimpleCheckboxMultiline? = null
    private var target = "RATING_TARGET_PROGRAM"
    /**
     * Adapter positions are taken as itemCount - 1 right after each addItem; -1 means the item is
     * not placed yet or, for the type, that nothing is selected.
     */
    private var targetProgramCheckboxIndex: Int = -1
    private var targetGroupCheckboxIndex: Int = -1
    private var selectedTypeCheckboxIndex: Int = -1

    private lateinit var recyclerView: RecyclerView
    private lateinit var applyButton: HseButton
    private lateinit var cancelButton: HseButton

    init {
        peekHeight = dip(300.0f)
    }

    override fun getView(): View {
        val layoutInflater = LayoutInflater.from(context)
        val rootView = layoutInflater.inflate(R.layout.projects_search_params_bottom_sheet, null, false)
        recyclerView = rootView.findViewById(R.id.recycler_view)
        recyclerView.setLayoutManager(LinearLayoutManager(context))

        // Types are matched by id, so an id missing from list leaves every type row unchecked.
        selectedItem = list.firstOrNull { it.id == searchParams.id }
        target = searchParams.target

        val adapter = BottomSheetAdapter()
        adapter.addItem(
            Item.Header(string(R.string.rating_filter_target))
        )
        // Unchecking the current choice is undone; a choice changes only by checking another one
        targetProgramCheckbox = Item.SimpleCheckboxMultiline(
            string(R.string.rating_filter_program),
            target == "RATING_TARGET_PROGRAM"
        ) { checkbox, position, isChecked ->
            if (isChecked) {
                target = "RATING_TARGET_PROGRAM"
                targetGroupCheckbox?.setSelected(false)
                // Redraws the other target row so its cleared state shows on screen.
                adapter.notifyItemChanged(targetGroupCheckboxIndex)
            } else if (target == "RATING_TARGET_PROGRAM") {
                checkbox.setSelected(true)
                adapter.notifyItemChanged(position)
            }
        }
        adapter.addItem(targetProgramCheckbox!!)
        // With the header at position 0, the program row lands at 1, the group row at 2, the type
        // header at 3 and the first type at 4.
        targetProgramCheckboxIndex = adapter.itemCount - 1
        targetGroupCheckbox = Item.SimpleCheckboxMultiline(
            string(R.string.rating_filter_group),
            target == "RATING_TARGET_GROUP"
        ) { checkbox, position, isChecked ->
            if (isChecked) {
                target = "RATING_TARGET_GROUP"
                targetProgramCheckbox?.setSelected(false)
                adapter.notifyItemChanged(targetProgramCheckboxIndex)
            } else if (target == "RATING_TARGET_GROUP") {
                checkbox.setSelected(true)
                adapter.notifyItemChanged(position)
            }
        }
        adapter.addItem(targetGroupCheckbox!!)
        targetGroupCheckboxIndex = adapter.itemCount - 1

        adapter.addItem(
            Item.Header(string(R.string.rating_filter_type))
        )

        // Each callback captures its own entity, which becomes selectedItem when that row is
        // checked.
        list.forEach {
            val checkbox = Item.SimpleCheckboxMultiline(
                it.title!!,
                selectedItem == it
            ) { checkbox, position, isChecked ->
                if (isChecked) {
                    checkbox.setSelected(true)
                    selectedItem = it
                    // The old checkbox must be cleared and its row refreshed before the reference
                    // and index below are overwritten, or the previous row would stay checked.
                    this.selectedTypeCheckbox?.setSelected(false)
                    adapter.notifyItemChanged(selectedTypeCheckboxIndex)
                    this.selectedTypeCheckbox = checkbox
                    this.selectedTypeCheckboxIndex = position
                } else if (position == selectedTypeCheckboxIndex) {
                    checkbox.setSelected(true)
                    adapter.notifyItemChanged(position)
                }
            }
            adapter.addItem(checkbox)
            // Recording the preselected row lets the first later check clear it.
            if (selectedItem == it) {
                selectedTypeCheckbox = checkbox
                this.selectedTypeCheckboxIndex = adapter.itemCount - 1
            }
        }

        recyclerView.setAdapter(adapter)
        return rootView
    }

    override fun getBottomView(): View? {
        val layoutInflater = LayoutInflater.from(context)
        val rootView = layoutInflater.inflate(R.layout.projects_search_params_bottom_sheet_footer, null, false)

        applyButton = rootView.findViewById(R.id.apply_button)
        applyButton.onClick {
            // result runs only once a type is chosen; target always holds one of the two
            // constants.
            selectedItem?.let { result(it, target) }
            dismiss()
        }

        cancelButton = rootView.findViewById(R.id.cancel_button)
        // Cancelling the dialog closes the sheet without calling result.
        cancelButton.onClick { dialog?.cancel() }

        return rootView
    }
}
