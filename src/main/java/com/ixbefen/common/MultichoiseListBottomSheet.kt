/*
 * Shows the items as rows in a RecyclerView, each with a tick icon, above an apply footer. While
 * the sheet is open the ticks live only in the selected list: tapping a row flips its entry and
 * redraws that row, and only the apply button copies the ticks into the items and reports them.
 */
package com.ixbefen.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixbefen.core.ui.widgets.BottomSheet
import com.ixbefen.core.ui.widgets.HseButton

/**
 * Lets the user tick any number of [items]. The apply button hands the ticked ones to [onResult]
 * and closes the sheet; closing it otherwise changes nothing.
 */
class MultichoiseListBottomSheet<T>(
    context: Context,
    private val items: List<MultichoiceItem<T>>,
    private val onResult: (List<MultichoiceItem<T>>) -> Unit
) : BottomSheet(context) {

    /**
     * Index-aligned with items and seeded from their isSelected values at construction.
     */
    private val selected = items.map { it.isSelected }.toMutableList()

    init {
        skipCollapsed = true
    }

    override fun getView(): View {
        val recycler = RecyclerView(context)
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = Adapter()
        return recycler
    }

    override fun getBottomView(): View {
        val footer = LayoutInflater.from(context).inflate(R.layout.multichoice_footer_common, null, false)
        footer.findViewById<HseButton>(R.id.apply_button).setOnClickListener {
            // Writes into the caller's own MultichoiceItem objects, so their isSelected changes
            // too; the filter keeps the original order, e.g. ticks [true, false, true] report
            // items 0 and 2.
            items.forEachIndexed { index, item -> item.isSelected = selected[index] }
            onResult(items.filter { it.isSelected })
            dismiss()
        }
        return footer
    }

    private inner class Adapter : RecyclerView.Adapter<Holder>() {
        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
            LayoutInflater.from(parent.context).inflate(R.layout.multichoice_item_common, parent, false)
        )

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.title.text = items[position].title
            holder.check.setImageResource(
                if (selected[position]) R.drawable.ic_checked_common else R.drawable.ic_unchecked_common
            )
            holder.itemView.setOnClickListener {
                // Read at tap time because the holder may since have been rebound to another row;
                // NO_POSITION means it has no current row, so the tap is dropped.
                val index = holder.bindingAdapterPosition
                if (index == RecyclerView.NO_POSITION) return@setOnClickListener
                selected[index] = !selected[index]
                // Rebinds only this row, so its icon follows the flipped flag.
                notifyItemChanged(index)
            }
        }
    }

    private class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.title)
        val check: ImageView = view.findViewById(R.id.checkbox)
    }
}
