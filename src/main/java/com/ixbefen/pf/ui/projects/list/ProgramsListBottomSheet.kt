/*
 * Shows a bottom sheet that lists program titles, with an inline search bar to narrow the list and
 * a footer button that closes the dialog. getView inflates the content, makes this sheet the
 * search listener and fills a BottomSheetAdapter with one simple item per title. onSearch later
 * finds that adapter through the recycler view, so getView must run before any search callback
 * reaches the lateinit views.
 */
package com.ixbefen.pf.ui.projects.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixbefen.common.domain.entities.IdTitleEntity
import com.ixbefen.core.common.dip
import com.ixbefen.core.common.onClick
import com.ixbefen.core.ui.bottomsheets.BottomSheetAdapter
import com.ixbefen.core.ui.bottomsheets.Item
import com.ixbefen.core.ui.widgets.BottomSheet
import com.ixbefen.core.ui.widgets.HseButton
import com.ixbefen.core.ui.widgets.InlineSearchBar
import com.ixbefen.core.ui.widgets.SearchBar
import com.ixbefen.pf.R
import java.util.Locale

class ProgramsListBottomSheet(
    context: Context,
    val programs: List<IdTitleEntity>?
) : BottomSheet(context), SearchBar.SearchBarListener {

    //View
    private lateinit var recyclerView: RecyclerView
    private lateinit var searchBar: InlineSearchBar
    private lateinit var applyButton: HseButton

    init {
        peekHeight = dip(300F)
    }

    override fun getView(): View =
        LayoutInflater.from(context).inflate(R.layout.projects_edu_programs_bottom_sheet, null, false).apply {
            recyclerView = findViewById(R.id.recycler_view)
            recyclerView.layoutManager = LinearLayoutManager(context)

            searchBar = findViewById(R.id.search_bar)
            searchBar.setListener(this@ProgramsListBottomSheet)

            val adapter = BottomSheetAdapter()

            // A null program list leaves the adapter empty.
            programs?.forEach {
                adapter.addItem(Item.SimpleItem(it.title))
            }

            recyclerView.adapter = adapter
        }

    override fun getBottomView(): View =
        LayoutInflater.from(context).inflate(R.layout.bottom_sheet_footer_ok, null, false).apply {
            applyButton = findViewById(R.id.button)

            // The safe call makes the tap do nothing when no dialog is attached.
            applyButton.onClick { dialog?.cancel() }
        }

    override fun onDismiss() {
    }

    override fun onParamsClicked() {
    }

    override fun onSearch(q: String?) {
        (recyclerView.adapter as? BottomSheetAdapter)?.apply {
            // Matching is a case-insensitive substring test in the default locale, so "Math" keeps
            // "Applied mathematics". A null query is treated as empty and keeps every simple item,
            // and other item kinds never match.
            filter(q) {
                (it as? Item.SimpleItem)?.text?.lowercase(Locale.getDefault())?.contains(
                    (q ?: "").lowercase(Locale.getDefault())
                ) ?: false
            }
        }
    }
}
