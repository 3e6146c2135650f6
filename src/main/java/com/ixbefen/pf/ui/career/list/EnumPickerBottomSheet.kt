/*
 * Bottom-sheet picker for choosing several values of T with checkboxes. resultArray starts from
 * the caller's selection, and each checkbox toggle adds or removes entries by the id the Mapper
 * gives. Apply hands that list to mapper.onResult and closes the sheet; cancel closes it without
 * calling back. The search bar narrows the visible rows by case-insensitive title match.
 */
package com.ixbefen.pf.ui.career.list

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
import com.ixbefen.core.ui.widgets.InlineSearchBar
import com.ixbefen.core.ui.widgets.SearchBar
import com.ixbefen.pf.R
import java.util.Locale

internal class EnumPickerBottomSheet<T>(
    context: Context,
    selected: List<T>?,
    private val fullList: Array<T>,
    private val mapper: Mapper<T>
) : BottomSheet(context), SearchBar.SearchBarListener {
    private lateinit var searchBar: InlineSearchBar
    private lateinit var recyclerView: RecyclerView
    private lateinit var applyButton: HseButton
    private lateinit var cancelButton: HseButton

    /**
     * Holds the working selection. Items are compared only through mapper.getId, never by equality
     * of T.
     */
    private val resultArray = ArrayList<T>()

    init {
        // 3 = expanded state
        defaultState = 3
        // Peek height is 600 dp converted to pixels.
        peekHeight = dip(600f)
        selected?.let {
            resultArray.addAll(it)
        }
    }

    override fun getView(): View {
        val inflater = LayoutInflater.from(context)

        val view = inflater.inflate(R.layout.projects_edu_programs_bottom_sheet, null, false)

        recyclerView = view.findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)

        searchBar = view.findViewById(R.id.search_bar)
        searchBar.setListener(this)

        val adapter = BottomSheetAdapter()

        // Builds one checkbox row per fullList entry. A row starts checked when any current
        // selection shares its id.
        fullList.forEach {
            val title = mapper.getTitle(it)
            val selected = resultArray.any { item -> mapper.getId(it) == mapper.getId(item) }

            adapter.addItem(
                Item.SimpleCheckbox(
                    text = title,
                    selected = selected
                ) { _, _, isChecked ->
                    if (isChecked) {
                        // Appends without checking for duplicates. A row only starts unchecked
                        // when its id is absent, so a normal toggle adds it once.
                        resultArray.add(it)
                    } else {
                        // Removes every entry with this id, so any duplicates from the initial
                        // selection are cleared together.
                        resultArray.removeAll { item -> mapper.getId(it) == mapper.getId(item) }
                    }
                }
            )
        }

        recyclerView.adapter = adapter

        return view
    }

    override fun getBottomView(): View {
        val inflater = LayoutInflater.from(context)

        val view = inflater.inflate(R.layout.projects_search_params_bottom_sheet_footer, null, false)
        applyButton = view.findViewById(R.id.apply_button)
        cancelButton = view.findViewById(R.id.cancel_button)

        applyButton.text = string(R.string.apply)

        cancelButton onClick {
            dialog?.cancel()
        }

        applyButton onClick {
            // Passes the live resultArray itself, not a separate list.
            mapper.onResult(resultArray)
            dialog?.cancel()
        }

        return view
    }

    override fun onSearch(q: String?) {
        val adapter = recyclerView.adapter

        if (adapter is BottomSheetAdapter) {
            // A row stays visible when its checkbox text contains the query, both lowercased with
            // the default locale. A null query becomes "", which matches every checkbox row. Rows
            // that are not SimpleCheckbox items are always hidden.
            adapter.filter(q) {
                ((it as? Item.SimpleCheckbox)?.text?.lowercase(Locale.getDefault())
                    ?.contains(q?.lowercase(Locale.getDefault()) ?: "")) ?: false
            }
        }
    }

    override fun onParamsClicked() {
    }
}
