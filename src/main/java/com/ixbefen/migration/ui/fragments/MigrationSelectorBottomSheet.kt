/*
 * Shows a searchable bottom-sheet list of CareerCatalogEntity items. Search text filters the
 * adapter by a case-insensitive substring match on name, and tapping a row passes its item to
 * onSelected and dismisses the sheet. The sheet callback remembers the last slide offset so that a
 * firm drag down followed by settling also dismisses it.
 */
package com.ixbefen.migration.ui.fragments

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
import com.ixbefen.core.ui.widgets.SearchBar
import com.ixbefen.migration.R
import com.ixbefen.migration.databinding.MigrationSelectorBottomSheetBinding

class MigrationSelectorBottomSheet(
    context: Context,
    val items: List<CareerCatalogEntity>,
    val onSelected: (CareerCatalogEntity) -> Unit
) : BottomSheet(context) {

    init {
        setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // Holds the latest slideOffset, which is negative while the sheet is below its
            // collapsed position.
            private var offset: Float = 0f

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                offset = slideOffset
            }

            // For example, releasing at offset -0.3 while settling dismisses, but at -0.1 the
            // sheet settles back. Since && binds tighter than ||, STATE_HIDDEN dismisses on its
            // own at any offset.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Close when hidden or when settling after being dragged down far enough
                if (newState == BottomSheetBehavior.STATE_HIDDEN || offset < -0.2f && newState == BottomSheetBehavior.STATE_SETTLING) {
                    dismiss()
                }
            }
        })
        // With skipCollapsed, dragging down goes straight from expanded to hidden instead of
        // stopping at the peek height.
        skipCollapsed = true
        peekHeight = dip(600f)
    }

    override fun getBottomView(): Nothing? = null

    override fun getView(): View {
        val binding = MigrationSelectorBottomSheetBinding.inflate(LayoutInflater.from(context))

        // The adapter filters its own copy of items, so the list passed to the sheet is never
        // modified.
        val adapter = Adapter(context, items)
        binding.searchBar.listener = object : SearchBar.SearchBarListener {
            override fun onSearch(q: String?) {
                adapter.filter(q)
            }
            override fun onParamsClicked() { }
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }

        return binding.root
    }

    inner class Adapter(context: Context, val items: List<CareerCatalogEntity>): RecyclerView.Adapter<Holder>() {
        private val inflater = LayoutInflater.from(context)
        private val data: MutableList<CareerCatalogEntity> = ArrayList(items)

        /**
         * The visible list is cleared and refilled on every query, and a null or blank query
         * restores all items. For example, "Eng" matches "engineer" because both sides are
         * lowercased, and items with a null name never match.
         */
        fun filter(q: String?) {
            data.clear()

            if (q.isNullOrBlank()) {
                data.addAll(items)
                notifyDataSetChanged()
                return
            }

            data += items.filter { it.name?.lowercase()?.contains(q.lowercase()) == true }
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val v = inflater.inflate(R.layout.migration_search_holder, parent, false)
            return Holder(v)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = data[position]
            holder.bind(item)
        }

        override fun getItemCount(): Int = data.size
    }

    inner class Holder(view: View): RecyclerView.ViewHolder(view) {
        /**
         * Assumes the row layout's root is a TextView; any other root throws ClassCastException
         * when a holder is created.
         */
        val text = itemView as TextView

        init {
            // The listener is set once per holder but reads item at click time, so a recycled
            // holder reports the entity currently bound to it, and a click before any bind does
            // nothing.
            text.onClick {
                onSelected(item ?: return@onClick)
                dismiss()
            }
        }

        /**
         * Declared after init, but it is only read inside the click lambda, which runs later, so
         * the declaration order is harmless.
         */
        var item: CareerCatalogEntity? = null

        fun bind(item: CareerCatalogEntity) {
            this.item = item
            text.text = item.name
        }
    }
}
