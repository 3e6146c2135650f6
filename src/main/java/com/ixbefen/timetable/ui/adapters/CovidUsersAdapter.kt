/*
 * Paged list of the students in a COVID risk group. Each item is an AnyEntity whose obj is an
 * Entry that creates and binds its own holder. The diff callback treats two CovidUserEntry items
 * as the same row when their user ids match and falls back to equality for anything else. Footer
 * and default view types go to the paged base adapter, while every other type comes from the
 * entry's own viewType.
 */
package com.ixbefen.timetable.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixbefen.common.domain.entities.AnyEntity
import com.ixbefen.common.entries.Entry
import com.ixbefen.common.entries.bindHolder
import com.ixbefen.common.entries.createHolder
import com.ixbefen.core.adapters.PaginatedRecyclerAdapter
import com.ixbefen.timetable.ui.adapters.holders.CovidUserEntry

/**
 * The students of a class, each an entry wrapped in AnyEntity.
 */
class CovidUsersAdapter : PaginatedRecyclerAdapter<AnyEntity>(
    object : DiffUtil.ItemCallback<AnyEntity>() {
        override fun areItemsTheSame(oldItem: AnyEntity, newItem: AnyEntity): Boolean {
            val old = oldItem.obj
            val new = newItem.obj
            if (old is CovidUserEntry && new is CovidUserEntry) {
                return old.user.id == new.user.id
            }
            return old == new
        }

        override fun areContentsTheSame(oldItem: AnyEntity, newItem: AnyEntity): Boolean =
            oldItem == newItem
    }
) {

    override fun getItemViewType(position: Int): Int {
        // Positions past the loaded list, such as the footer, keep the base adapter's type.
        if (position >= list.size) return super.getItemViewType(position)
        return (getItemAt(position).obj as? Entry<*>)?.viewType ?: super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == ITEM_TYPE_FOOTER || viewType == ITEM_TYPE_DEFAULT) {
            super.onCreateViewHolder(parent, viewType)
        } else {
            createHolder(parent, viewType)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (getItemAt(position).obj as? Entry<*>)?.let { bindHolder(holder, it) }
    }
}
