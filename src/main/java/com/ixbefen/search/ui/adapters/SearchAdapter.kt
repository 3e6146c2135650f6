/*
 * Shows search results, the recents title and the favourites row in one paginated list. entryOf
 * maps each entity to an Entry that gives both its view type and its binding, so the two always
 * agree; AnyEntity passes a ready Entry through. Taps go to open, which navigates by result type
 * through the context captured while attached.
 */
package com.ixbefen.search.ui.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixbefen.common.domain.entities.AnyEntity
import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.common.entries.Entry
import com.ixbefen.common.entries.HeaderWithButtonEntry
import com.ixbefen.common.entries.UserEntry
import com.ixbefen.common.entries.bindHolder
import com.ixbefen.common.entries.createHolder
import com.ixbefen.core.adapters.PaginatedRecyclerAdapter
import com.ixbefen.core.common.string
import com.ixbefen.search.R
import com.ixbefen.search.domain.entities.DumpEntity
import com.ixbefen.search.domain.entities.FavoritesEntity
import com.ixbefen.search.domain.entities.RecentsTitleEntity
import com.ixbefen.search.ui.adapters.holders.FavoritesEntry
import com.ixbefen.search.ui.fragments.AuditoriumFragment
import com.ixbefen.search.ui.fragments.GroupFragment
import com.ixbefen.search.ui.fragments.UserPagerFragment
import com.ixbefen.search.utils.findBaseActivity
import com.ixbefen.search.utils.typeTitle

/**
 * Search results, recent searches and favourites. A tap on a person, group or auditorium opens
 * its page and is reported to onItemClick.
 */
class SearchAdapter : PaginatedRecyclerAdapter<BaseEntity>(
    object : DiffUtil.ItemCallback<BaseEntity>() {
        /**
         * Results match on id and type together, so a person and a group with the same id stay
         * separate rows. Other entities fall back to equals; for example, any two
         * RecentsTitleEntity match.
         */
        override fun areItemsTheSame(oldItem: BaseEntity, newItem: BaseEntity): Boolean =
            if (oldItem is DumpEntity && newItem is DumpEntity) {
                oldItem.id == newItem.id && oldItem.type == newItem.type
            } else {
                oldItem == newItem
            }

        override fun areContentsTheSame(oldItem: BaseEntity, newItem: BaseEntity): Boolean =
            oldItem == newItem
    }
) {

    /**
     * Called after a result has been opened, e.g. to keep it among the recent searches.
     */
    var onItemClick: ((DumpEntity) -> Unit)? = null

    var onClearRecents: (() -> Unit)? = null

    // Set only while attached to a RecyclerView, so open has a context to find the activity from.
    private var context: Context? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        context = recyclerView.context
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        context = null
    }

    override fun getItemViewType(position: Int): Int {
        // Positions past the list, such as a footer slot, and entities with no entry keep the base
        // adapter's type.
        if (position >= list.size) return super.getItemViewType(position)
        return entryOf(getItemAt(position))?.viewType ?: super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // Any other value is an entry's view type and is built through createHolder.
            ITEM_TYPE_FOOTER, ITEM_TYPE_DEFAULT -> super.onCreateViewHolder(parent, viewType)
            else -> createHolder(parent, viewType)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItemAt(position) ?: return
        entryOf(item)?.let { bindHolder(holder, it) }
    }

    // Builds a new Entry on every call. A result with no description shows typeTitle of its type
    // instead.
    private fun entryOf(item: BaseEntity?): Entry<*>? = when (item) {
        is DumpEntity -> UserEntry(
            item.id,
            item.fullName,
            item.avatar,
            item.description ?: typeTitle(item.type)
        ) { open(item) }
        is RecentsTitleEntity -> HeaderWithButtonEntry(
            string(R.string.search_recents),
            string(R.string.search_clear_recents),
            { onClearRecents?.invoke() }
        )
        is FavoritesEntity -> FavoritesEntry(item.items) { open(it) }
        is AnyEntity -> item.obj as? Entry<*>
        else -> null
    }

    private fun open(item: DumpEntity) {
        val activity = context.findBaseActivity() ?: return
        // The type is compared upper-cased, so "group" opens a group page. Courses and services
        // return before onItemClick, as does a missing id or email. Every other type, null
        // included, opens a person page by email.
        when (item.type?.uppercase()) {
            "AUDITORIUM" -> AuditoriumFragment.Builder(item.id ?: return).go(activity)
            "GROUP" -> GroupFragment.Builder(item.id ?: return).go(activity)
            "COURSE", "SERVICE" -> return
            else -> UserPagerFragment.Builder(item.email ?: return).go(activity)
        }
        onItemClick?.invoke(item)
    }
}
