/*
 * Shows the user's applications, a paged mix of project and vacancy requests, as
 * MyApplicationHolder rows. The DiffUtil callback decides which rows persist across updates and
 * which rebind. View type 1 builds an application row, and every other view type is left to
 * PaginatedRecyclerAdapter.
 */
package com.ixbefen.pf.ui.profile.applicationslist

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.core.adapters.PaginatedRecyclerAdapter
import com.ixbefen.domain.entities.ProjectRequestEntity
import com.ixbefen.domain.entities.VacancyRequestEntity
import com.ixbefen.pf.common.holders.MyApplicationHolder

/**
 * Rows are matched by the id of either request type; contents also compare the entities themselves.
 */
class MyApplicationsAdapter: PaginatedRecyclerAdapter<BaseEntity>(
    object: DiffUtil.ItemCallback<BaseEntity>() {

        /**
         * Contents count as equal only when the ids match and the entities are equal, so a changed
         * field under the same id triggers a rebind.
         */
        override fun areContentsTheSame(oldItem: BaseEntity, newItem: BaseEntity): Boolean {
            // Any BaseEntity that is neither request type maps to a null id.
            val oldId = when(oldItem) {
                is ProjectRequestEntity -> oldItem.id
                is VacancyRequestEntity -> oldItem.id
                else -> null
            }

            val newId = when(newItem) {
                is ProjectRequestEntity -> newItem.id
                is VacancyRequestEntity -> newItem.id
                else -> null
            }

            // For example, two ProjectRequestEntity items with id 7 but different fields give true
            // for areItemsTheSame and false here.
            return oldId == newId && oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: BaseEntity, newItem: BaseEntity): Boolean {
            val oldId = when(oldItem) {
                is ProjectRequestEntity -> oldItem.id
                is VacancyRequestEntity -> oldItem.id
                else -> null
            }

            val newId = when(newItem) {
                is ProjectRequestEntity -> newItem.id
                is VacancyRequestEntity -> newItem.id
                else -> null
            }

            // Two entities of other types both give null, so they match. A project and a vacancy
            // sharing an id also match.
            return oldId == newId
        }

    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, typeView: Int): RecyclerView.ViewHolder {
        return when(typeView) {
            // Type 1 is the application row. Any other type goes to the base adapter's own
            // holders.
            1 -> MyApplicationHolder.inflate(parent)
            else -> super.onCreateViewHolder(parent, typeView)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other class are not bound here.
        when(holder) {
            is MyApplicationHolder -> {
                val item = getItemAt(position)
                holder.bind(item)
            }
        }
    }

}
