/*
 * Shows a paginated notification list in which section headers are mixed in among notifications.
 * The DiffUtil callback matches only notification items, so header rows are never matched as the
 * same item across updates. Header entities get view type 2, and view type 1 inflates a
 * notification holder. Any other type is left to the base adapter for both choosing and creating
 * the holder.
 */
package com.ixbefen.pf.ui.notifications

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.common.domain.entities.IdTitleEntity
import com.ixbefen.common.entries.HeaderWithButtonHolder
import com.ixbefen.core.adapters.PaginatedRecyclerAdapter
import com.ixbefen.domain.entities.NotificationEntity
import com.ixbefen.pf.common.holders.NotificationHolder

class NotificationsAdapter(private val listener: NotificationHolder.NotificationClickListener)
    : PaginatedRecyclerAdapter<BaseEntity>(
        object : DiffUtil.ItemCallback<BaseEntity>() {
            /**
             * Two items count as the same only when both are notifications with equal ids; any
             * pair involving a header returns false.
             */
            override fun areItemsTheSame(oldItem: BaseEntity, newItem: BaseEntity): Boolean {
                if (oldItem is NotificationEntity && newItem is NotificationEntity) {
                    return oldItem.id == newItem.id
                }
                return false
            }

            /**
             * Contents are compared by equality, so a notification whose other fields change while
             * its id stays the same is rebound.
             */
            override fun areContentsTheSame(oldItem: BaseEntity, newItem: BaseEntity): Boolean {
                if (oldItem is NotificationEntity && newItem is NotificationEntity) {
                    return oldItem == newItem
                }
                return false
            }
        }
) {

    companion object{
        const val ITEM_TYPE_HEADER = 2
    }

    // The safe casts mean that an item of an unexpected type binds as null rather than throwing.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItemAt(position)
        when (holder) {
            is NotificationHolder -> holder.bind(item as? NotificationEntity)
            is HeaderWithButtonHolder -> holder.bind((item as? IdTitleEntity)?.title, null, null, null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            // View type 1 is not produced by this class's getItemViewType, so it is expected from
            // the base adapter for non-header items.
            1 -> NotificationHolder.inflate(parent, listener)
            ITEM_TYPE_HEADER -> HeaderWithButtonHolder.inflate(parent = parent)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    // Headers are recognised by type alone; every other item keeps the base adapter's view type.
    override fun getItemViewType(position: Int): Int {
        return when(getItemAt(position)) {
            is IdTitleEntity -> ITEM_TYPE_HEADER
            else -> super.getItemViewType(position)
        }
    }
}
