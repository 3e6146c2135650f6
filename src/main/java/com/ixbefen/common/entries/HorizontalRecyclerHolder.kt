/*
 * Binds a HorizontalRecycler entry to a nested RecyclerView. Each bind gives the view a fresh
 * layout manager of the entry's shape and a new BaseRecyclerAdapter over the entry's list. Spacing
 * comes from one item decoration added in init, which reads the margin field at layout time. bind
 * updates margin and then invalidates the decorations, so the new gap is applied.
 */
package com.ixbefen.common.entries

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixbefen.common.BaseRecyclerAdapter
import com.ixbefen.common.R

class HorizontalRecyclerHolder(view: View) : BaseViewHolder(view) {

    val recycler: RecyclerView = view.findViewById(R.id.recycler)
    /**
     * The gap in pixels. It is shared between bind, which writes it, and the decoration, which
     * reads it.
     */
    private var margin = 0

    init {
        recycler.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Only children after the first get a gap. With margin 16 and three items, the
                // offsets are 0, 16 and 16. A child with no adapter position (-1) also gets none.
                val position = parent.getChildAdapterPosition(view)
                // GridLayoutManager extends LinearLayoutManager, so a vertical grid also counts as
                // vertical. Any other manager is spaced as horizontal.
                val vertical = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.VERTICAL
                if (position > 0) {
                    if (vertical) outRect.top = margin else outRect.left = margin
                }
            }
        })
    }

    override fun bind(item: Entry<*>) {
        if (item !is HorizontalRecycler) return
        margin = item.itemMargin
        // A layout manager serves one recycler only, so a rebound holder gets a fresh one of the
        // same shape.
        recycler.layoutManager = when (val manager = item.layoutManager) {
            is GridLayoutManager -> GridLayoutManager(recycler.context, manager.spanCount, manager.orientation, manager.reverseLayout)
            is LinearLayoutManager -> LinearLayoutManager(recycler.context, manager.orientation, manager.reverseLayout)
            else -> manager
        }
        // A new adapter is made on each bind over the entry's data list.
        recycler.adapter = BaseRecyclerAdapter(item.data)
        // Makes the decoration measure again with the margin just set.
        recycler.invalidateItemDecorations()
    }

    companion object {
        fun inflate(parent: ViewGroup) = HorizontalRecyclerHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.horizontal_recycler_holder_common, parent, false)
        )
    }
}
