/*
 * Stacks the views of several entries vertically inside one RecyclerView row. Each bind builds and
 * binds a fresh child holder for every entry.
 */
package com.ixbefen.timetable.ui.adapters.holders

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.ixbefen.common.domain.entities.AnyEntity
import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.common.entries.Entry
import com.ixbefen.common.entries.bindHolder
import com.ixbefen.common.entries.createHolder

/**
 * One timetable row made of the entries a ListTransformer gives for an entity, one under another.
 */
class TransformedEntityHolder(private val container: LinearLayout) : RecyclerView.ViewHolder(container) {

    fun bind(entities: List<BaseEntity>?) {
        // The container is recycled along with the holder, so the entry views of the previous row
        // are cleared first. Otherwise they would pile up.
        container.removeAllViews()
        entities?.forEach { entity ->
            val entry = (entity as? AnyEntity)?.obj as? Entry<*> ?: return@forEach
            // Only the child's itemView is kept in the container, and the child holder is built
            // again on every bind.
            val holder = createHolder(container, entry.viewType)
            bindHolder(holder, entry)
            container.addView(holder.itemView)
        }
    }

    companion object {
        fun inflate(parent: ViewGroup): TransformedEntityHolder {
            // The container matches the parent's width and wraps its height, so it grows with the
            // number of entries. It uses RecyclerView.LayoutParams because it is a direct child of
            // the list.
            val container = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            return TransformedEntityHolder(container)
        }
    }
}
