/*
 * Feeds a RecyclerView a paginated list that mixes an employer header with vacancy rows. The
 * DiffUtil callback matches two items only when both are the same entity class and their ids are
 * equal, so a header and a vacancy are never treated as the same item. getItemViewType marks
 * employers with ITEM_TYPE_HEADER and leaves every other item to the base class.
 * onCreateViewHolder maps type 1 to a vacancy row and the header type to the employer header, and
 * passes any other type back to the base class.
 */
package com.ixbefen.pf.ui.career.employer

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.core.adapters.PaginatedRecyclerAdapter
import com.ixbefen.domain.entities.EmployerEntity
import com.ixbefen.domain.entities.VacancyEntity
import com.ixbefen.pf.common.holders.EmployerHeaderHolder
import com.ixbefen.pf.common.holders.VacancyItemHolder

class EmployerAdapter : PaginatedRecyclerAdapter<BaseEntity>(object : DiffUtil.ItemCallback<BaseEntity>() {
    override fun areItemsTheSame(
        oldItem: BaseEntity,
        newItem: BaseEntity
    ): Boolean {
        // Pairs of different classes, or of classes other than these two, count as different
        // items. DiffUtil then removes and reinserts them rather than rebinding them.
        return when {
            oldItem is VacancyEntity && newItem is VacancyEntity -> {
                oldItem.id == newItem.id
            }
            oldItem is EmployerEntity && newItem is EmployerEntity -> {
                oldItem.id == newItem.id
            }
            else -> false
        }
    }

    /**
     * Contents are compared by equality. A changed field on an item with an unchanged id
     * triggers a rebind.
     */
    override fun areContentsTheSame(
        oldItem: BaseEntity,
        newItem: BaseEntity
    ): Boolean {
        return when {
            oldItem is VacancyEntity && newItem is VacancyEntity -> {
                oldItem == newItem
            }
            oldItem is EmployerEntity && newItem is EmployerEntity -> {
                oldItem == newItem
            }
            else -> false
        }
    }
}) {
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = getItemAt(position)
        // If the item's class doesn't match what the holder expects, the safe cast yields null and
        // the holder is left unbound.
        when (holder) {
            is VacancyItemHolder -> holder.bind(item as? VacancyEntity ?: return)
            is EmployerHeaderHolder -> holder.bind(item as? EmployerEntity ?: return)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> VacancyItemHolder.inflate(parent)
            ITEM_TYPE_HEADER -> EmployerHeaderHolder.inflate(parent)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItemAt(position)) {
            is EmployerEntity -> ITEM_TYPE_HEADER
            else -> super.getItemViewType(position)
        }
    }

    companion object {
        const val ITEM_TYPE_HEADER = 2
    }
}
