/*
 * Renders tasks and claims on top of the paginated adapter. Items of view type 1 become claim rows
 * and other view types go to the base class. The diff callback compares items by id for identity
 * and by equality for content.
 */
package com.ixbefen.pf.ui.claims.base

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixbefen.core.adapters.PaginatedRecyclerAdapter
import com.ixbefen.domain.entities.TaskClaimEntity
import com.ixbefen.pf.common.holders.ClaimHolder

class TasksClaimsAdapter : PaginatedRecyclerAdapter<TaskClaimEntity>(
    object : DiffUtil.ItemCallback<TaskClaimEntity>() {
        override fun areItemsTheSame(
            oldItem: TaskClaimEntity,
            newItem: TaskClaimEntity
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: TaskClaimEntity,
            newItem: TaskClaimEntity
        ): Boolean = oldItem == newItem
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        // view type 1 is a regular list item
        if (viewType == 1) {
            ClaimHolder.inflate(parent)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders created by the base class for other view types are not bound here.
        if (holder is ClaimHolder) {
            val item = getItemAt(position)
            holder.bind(item as TaskClaimEntity)
        }
    }
}
