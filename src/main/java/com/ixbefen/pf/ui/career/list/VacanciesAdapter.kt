/*
 * Paginated RecyclerView adapter for vacancies. Vacancy rows are bound here, and every other view
 * type is delegated to the base adapter.
 */
package com.ixbefen.pf.ui.career.list

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixbefen.core.adapters.PaginatedRecyclerAdapter
import com.ixbefen.domain.entities.VacancyEntity
import com.ixbefen.pf.common.holders.VacancyItemHolder

class VacanciesAdapter :
    PaginatedRecyclerAdapter<VacancyEntity>(object : DiffUtil.ItemCallback<VacancyEntity>() {
        /**
         * Items count as the same only when they are the same instance. An equal but newly loaded
         * object is therefore treated as a new item, not an update.
         */
        override fun areItemsTheSame(oldItem: VacancyEntity, newItem: VacancyEntity): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: VacancyEntity, newItem: VacancyEntity): Boolean {
            // Content comparison uses equals, so it only matters for identical references.
            return oldItem == newItem
        }
    }) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of other types, created by the base adapter, are left unbound here.
        if (holder is VacancyItemHolder) {
            val vacancy = getItemAt(position)
            holder.bind(vacancy)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // View type 1 is the vacancy row. Every other type is created by
            // PaginatedRecyclerAdapter.
            1 -> VacancyItemHolder.inflate(parent)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }
}
