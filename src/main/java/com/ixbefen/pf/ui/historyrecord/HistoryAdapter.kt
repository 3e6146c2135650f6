/*
 * Shows history records in a paginated RecyclerView list, where each item is an AnyEntity wrapping
 * an object, and rendering is handed to the Entry holder helpers. The DiffUtil callback treats two
 * items as the same item when their wrapped objects are equal. It treats their contents as the
 * same when six record fields match. The view type, holder creation and binding all read the
 * wrapped object as an Entry, so one Entry's viewType picks the holder that later binds it.
 */
package com.ixbefen.pf.ui.historyrecord

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixbefen.common.domain.entities.AnyEntity
import com.ixbefen.common.entries.Entry
import com.ixbefen.common.entries.bindHolder
import com.ixbefen.common.entries.createHolder
import com.ixbefen.core.adapters.PaginatedRecyclerAdapter
import com.ixbefen.pf.common.holders.HistoryRecordEntry

open class HistoryAdapter : PaginatedRecyclerAdapter<AnyEntity>(
    object : DiffUtil.ItemCallback<AnyEntity>() {
        override fun areItemsTheSame(oldItem: AnyEntity, newItem: AnyEntity): Boolean {
            // Identity depends on the equals of the wrapped object, so two wrappers around equal
            // objects count as the same item.
            return oldItem.obj == newItem.obj
        }

        override fun areContentsTheSame(oldItem: AnyEntity, newItem: AnyEntity): Boolean {
            // Both sides must hold a HistoryRecordEntry, or the result is false and the row is
            // rebound. Only six fields are compared. For example, the same ip with a different
            // date gives false, but a change in any other record field leaves the row as it is.
            return (oldItem.obj is HistoryRecordEntry && newItem.obj is HistoryRecordEntry)
                    && ((oldItem.obj as? HistoryRecordEntry)?.record?.device_name == (newItem.obj as? HistoryRecordEntry)?.record?.device_name &&
                    (oldItem.obj as? HistoryRecordEntry)?.record?.device_type == (newItem.obj as? HistoryRecordEntry)?.record?.device_type &&
                    (oldItem.obj as? HistoryRecordEntry)?.record?.ip == (newItem.obj as? HistoryRecordEntry)?.record?.ip &&
                    (oldItem.obj as? HistoryRecordEntry)?.record?.action_name == (newItem.obj as? HistoryRecordEntry)?.record?.action_name &&
                    (oldItem.obj as? HistoryRecordEntry)?.record?.date == (newItem.obj as? HistoryRecordEntry)?.record?.date &&
                    (oldItem.obj as? HistoryRecordEntry)?.record?.place == (newItem.obj as? HistoryRecordEntry)?.record?.place)
        }
    }
) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item, or an object that is not an Entry, leaves the holder unbound at that
        // position.
        getItemAt(position)?.also { item ->
            if (item.obj is Entry<*>) {
                bindHolder(holder, item.obj as Entry<*>)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // If createHolder throws for a view type, the base adapter builds the holder instead.
        return try {
            createHolder(parent, viewType)
        } catch (e: Throwable) {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // An Entry supplies its own viewType, which createHolder then receives. Any other item
        // falls back to the base value.
        return (getItemAt(position)?.obj as? Entry<*>)?.viewType ?: super.getItemViewType(position)
    }
}
