/*
 * Shows a searchable list of career catalog entries in a bottom sheet and reports the tapped entry
 * through onSelected. getView inflates the layout, creates one Adapter over items and routes each
 * search query to Adapter.filter, which rebuilds the visible list. Holder calls the outer sheet's
 * onSelected and dismiss, so both inner classes need the enclosing sheet instance.
 */
package com.ixbefen.pf.ui.cv.builder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixbefen.common.domain.entities.CareerCatalogEntity
import com.ixbefen.core.common.dip
import com.ixbefen.core.common.onClick
import com.ixbefen.core.ui.widgets.BottomSheet
import com.ixbefen.core.ui.widgets.InlineSearchBar
import com.ixbefen.core.ui.widgets.SearchBar
import com.ixbefen.pf.R

import java.util.ArrayList

class CatalogSelectorBottomSheet(
    context: Context, val items: List<CareerCatalogEntity>,
    val onSelected: (CareerCatalogEntity) -> Unit,
) : BottomSheet(context) {

    init {

        this.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // Keeps the latest slide fraction so onStateChanged can tell how far the user dragged;
            // in BottomSheetBehavior, negative values mean the sheet is below its collapsed
            // position, heading toward hidden.
            private var offset = 0f

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                offset = slideOffset
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Close when hidden, or when settling after being pulled down past the threshold
                if (newState == BottomSheetBehavior.STATE_HIDDEN ||
                    (offset < -0.2f && newState == BottomSheetBehavior.STATE_SETTLING)
                ) {
                    dismiss()
                }
            }
        })
        setSkipCollapsed(true)
        setPeekHeight(dip(600.0f))
    }

    inner class Adapter(context: Context, val items: List<CareerCatalogEntity>) :
        RecyclerView.Adapter<Holder>() {

        private val inflater = LayoutInflater.from(context)
        /**
         * A separate working copy, so filter can clear and refill it while items still holds the
         * full list.
         */
        private val data = ArrayList(items)

        /**
         * A null or blank query restores every entry. Otherwise an entry is kept when its name
         * contains the query, ignoring case: "dev" keeps "Android Developer", and an entry with a
         * null name never matches.
         */
        fun filter(q: String?) {
            data.clear()

            if (q.isNullOrBlank()) {
                data.addAll(items)
                notifyDataSetChanged()
                return
            }

            items.forEach {
                if (it.name?.lowercase()?.contains(q.lowercase()) == true) {
                    data.add(it)
                }
            }

            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val view = inflater.inflate(R.layout.cv_selector_holder, parent, false)
            return Holder(view)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val i = data[position]
            holder.bind(i)
        }

        override fun getItemCount(): Int {
            return data.size
        }
    }

    inner class Holder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The cast requires cv_selector_holder's root view to be a TextView; any other root throws
         * ClassCastException.
         */
        val text: TextView = view as TextView

        private var item: CareerCatalogEntity? = null

        init {
            text.onClick {
                // Taps before bind has set item are ignored; otherwise the entry is reported first
                // and the sheet is closed after.
                onSelected(item ?: return@onClick)
                dismiss()
            }
        }

        fun bind(item: CareerCatalogEntity) {
            this.item = item

            text.text = item.name
        }
    }

    override fun getView(): View {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.cv_selector_bottom_sheet, null, false)

        val adapter = Adapter(context, items)
        // If either view is missing from the layout, the ?. call skips its setup and the sheet
        // appears without search or list.
        view.findViewById<InlineSearchBar>(R.id.search_bar)?.setListener(object : SearchBar.SearchBarListener {
            override fun onSearch(q: String?) {
                adapter.filter(q)
            }

            override fun onParamsClicked() {}
        })
        view.findViewById<RecyclerView>(R.id.recycler_view)?.run {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }

        return view
    }

    override fun getBottomView(): Nothing? {
        return null
    }
}
