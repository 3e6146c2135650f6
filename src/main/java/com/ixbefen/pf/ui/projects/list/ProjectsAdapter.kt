/*
 * Shows a paged list of projects in a RecyclerView, along with a notifications banner row and an
 * inline search bar row. For diffing, items are matched by id and compared by equality. Each
 * item's view type comes from the item itself: an entity with id -1 becomes the banner, and any
 * other item uses the base adapter's type. onCreateViewHolder then builds the holder for each
 * type. Dismissing the banner rebuilds the list without its first item and submits that list.
 */
package com.ixbefen.pf.ui.projects.list

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixbefen.core.adapters.PaginatedRecyclerAdapter
import com.ixbefen.core.common.hideKeyboard
import com.ixbefen.core.common.onClick
import com.ixbefen.core.ui.widgets.InlineSearchBar
import com.ixbefen.domain.entities.ProjectEntity
import com.ixbefen.pf.common.holders.PfNewNotificationsBanner
import com.ixbefen.pf.common.holders.ProjectItemHolder

/**
 * Two entities count as the same item when their ids match, so the banner placeholder with id -1
 * stays one item across updates. Their contents differ when the entities are not equal.
 */
class ProjectsAdapter :
    PaginatedRecyclerAdapter<ProjectEntity>(object : DiffUtil.ItemCallback<ProjectEntity>() {
        override fun areItemsTheSame(oldItem: ProjectEntity, newItem: ProjectEntity) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: ProjectEntity, newItem: ProjectEntity) =
            oldItem == newItem
    }) {
    companion object {
        const val ITEM_TYPE_SEARCH = 2
        const val ITEM_TYPE_RECOMMENDED_BANNER = 400
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProjectItemHolder -> holder.bind(getItemAt(position), true)
            is PfNewNotificationsBanner -> holder.bind {
                // Drop the banner placeholder from the head of the list
                val list = ArrayList(list)
                // The code edits a copy and submits it as a new list. Index 0 is where the data
                // source inserts the placeholder.
                list.removeAt(0)
                submitList(list)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Search rows are built in code rather than inflated. SearchHolder casts its view to
            // InlineSearchBar, so the view created here must stay that type.
            ITEM_TYPE_SEARCH -> SearchHolder(
                InlineSearchBar(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    setParamsButtonVisible(true)
                }
            )
            ITEM_TYPE_RECOMMENDED_BANNER -> PfNewNotificationsBanner.inflate(parent)
            // View type 1 is bound as a project row, and any type not listed here is left to the
            // base adapter.
            1 -> ProjectItemHolder.inflate(parent)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    // For example, an item whose id is -1 gives type 400 and is bound as the banner. A null item
    // or any other id falls back to the base adapter's type.
    override fun getItemViewType(position: Int) =
        when (getItemAt(position)?.id) {
            -1 -> ITEM_TYPE_RECOMMENDED_BANNER
            else -> super.getItemViewType(position)
        }

    override fun getItemCount() =
        super.getItemCount()

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Hiding the keyboard when the search row leaves the window keeps it from staying open
        // after the bar scrolls out of view.
        if (holder is ProjectsAdapter.SearchHolder) {
            holder.itemView.hideKeyboard()
        }
    }

    private class SearchHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * This cast throws if the holder is given any view other than an InlineSearchBar.
         */
        val searchBar = view as InlineSearchBar

        init {
            view.onClick { }
        }
    }

}
