package com.ixbefen.timetable.ui.utils

import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.ixbefen.core.adapters.PaginatedRecyclerAdapter
import com.ixbefen.core.common.color
import com.ixbefen.core.common.dip
import com.ixbefen.core.common.dp
import com.ixbefen.timetable.R

/**
 * Draws a thin line between two neighbouring list items (view type ITEM_TYPE_DEFAULT), e.g.
 * between the classes of a day; titles, headers and footers get none.
 */
class TimetableItemDividerDecoration(
    private val adapter: PaginatedRecyclerAdapter<*>
) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = color(R.color.divider)
    }

    private val paddingStart = dip(16f)

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        // A screen may have replaced the adapter since this decoration was added
        val adapter = parent.adapter as? PaginatedRecyclerAdapter<*> ?: adapter
        val itemCount = adapter.itemCount

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position + 1 >= itemCount) continue
            if (adapter.getItemViewType(position) != PaginatedRecyclerAdapter.ITEM_TYPE_DEFAULT ||
                adapter.getItemViewType(position + 1) != PaginatedRecyclerAdapter.ITEM_TYPE_DEFAULT
            ) continue

            c.drawRect(
                (child.left + paddingStart).toFloat(),
                child.bottom.toFloat(),
                child.right.toFloat(),
                child.bottom + dp(0.5f),
                paint
            )
        }
    }
}
