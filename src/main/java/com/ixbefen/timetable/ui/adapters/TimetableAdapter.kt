/*
 * Shows a paged timetable as a mixed list, choosing a holder for each item by its class. Lesson
 * bundles use TimetableItemHolder in the style read from preferences at construction. The divider
 * gets a plainly inflated layout. AnyEntity and IdTitleEntity items bind through the holder of the
 * entry that entryOf picks. Any other entity is turned into rows by transformer only when it is
 * bound.
 */
package com.ixbefen.timetable.ui.adapters

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixbefen.common.domain.entities.AnyEntity
import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.common.domain.entities.IdTitleEntity
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.common.entries.HeaderWithButtonEntry
import com.ixbefen.common.entries.TextEntry
import com.ixbefen.common.entries.bindHolder
import com.ixbefen.common.entries.createHolder
import com.ixbefen.core.adapters.PaginatedRecyclerAdapter
import com.ixbefen.core.utils.ListTransformer
import com.ixbefen.timetable.databinding.BigDividerHolderBinding
import com.ixbefen.timetable.domain.entities.TimetableEntityBundle
import com.ixbefen.timetable.ui.adapters.holders.TimetableItemHolder
import com.ixbefen.timetable.ui.adapters.holders.TransformedEntityHolder
import com.ixbefen.timetable.ui.datasources.TimetableDataSource

/**
 * Rows of a timetable: classes of one start time (TimetableEntityBundle), day titles and
 * "no classes" rows (IdTitleEntity), a divider (IdTitleEntity with id "divider"), entries wrapped in
 * AnyEntity, and any other entity (e.g. the user or auditorium above a timetable) as the entries
 * [transformer] makes of it.
 */
class TimetableAdapter(
    private val context: Context,
    prefs: SharedPreferences,
    private val transformer: ListTransformer<BaseEntity>
) : PaginatedRecyclerAdapter<BaseEntity>(
    object : DiffUtil.ItemCallback<BaseEntity>() {
        /**
         * Two bundles are the same row when their first lessons share an id, and two empty bundles
         * match as well (null equals null). A change inside a matched row is then caught by the
         * full equality in areContentsTheSame.
         */
        override fun areItemsTheSame(oldItem: BaseEntity, newItem: BaseEntity): Boolean {
            if (oldItem is TimetableEntityBundle && newItem is TimetableEntityBundle) {
                return oldItem.lessons.firstOrNull()?.id == newItem.lessons.firstOrNull()?.id
            }
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: BaseEntity, newItem: BaseEntity): Boolean =
            oldItem == newItem
    }
) {

    companion object {
        /**
         * Lesson rows take the base adapter's default type value. The values 2 and 3 must stay
         * apart from it, from ITEM_TYPE_FOOTER and from any entry viewType shown here, or
         * onCreateViewHolder would pick the wrong holder.
         */
        const val ITEM_TYPE_LESSONS = ITEM_TYPE_DEFAULT
        const val ITEM_TYPE_DIVIDER = 2
        const val ITEM_TYPE_TRANSFORMED = 3

        /**
         * Marks an IdTitleEntity as the divider row; its title is never shown.
         */
        const val DIVIDER_ID = "divider"
    }

    /**
     * The item style is read once; a screen makes a new adapter when the setting changes.
     */
    val oldItemStyle: Boolean = prefs.getBoolean(TimetableDataSource.PREF_OLD_ITEM_STYLE, false)

    override fun getItemViewType(position: Int): Int {
        // Positions past the loaded items belong to the footer, which the base adapter handles.
        if (position >= list.size) return super.getItemViewType(position)
        val item = getItemAt(position)
        return when {
            item is TimetableEntityBundle -> ITEM_TYPE_LESSONS
            // The divider check has to come before entryOf, which would otherwise turn the divider
            // into a header showing its title.
            item is IdTitleEntity && item.id == DIVIDER_ID -> ITEM_TYPE_DIVIDER
            else -> entryOf(item)?.viewType ?: ITEM_TYPE_TRANSFORMED
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            ITEM_TYPE_LESSONS -> TimetableItemHolder.inflate(parent, oldItemStyle)
            // The divider holder has no bind step, because it matches none of the cases in
            // onBindViewHolder.
            ITEM_TYPE_DIVIDER -> object : RecyclerView.ViewHolder(
                BigDividerHolderBinding.inflate(LayoutInflater.from(context), parent, false).root
            ) {}
            // Entities without an entry of their own land here and are converted to rows only in
            // onBindViewHolder.
            ITEM_TYPE_TRANSFORMED -> TransformedEntityHolder.inflate(parent)
            ITEM_TYPE_FOOTER -> super.onCreateViewHolder(parent, viewType)
            else -> createHolder(parent, viewType)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item leaves the holder as it was.
        val item = getItemAt(position) ?: return
        // Holders are matched by class, so one of any other class, such as the divider's, is not
        // bound. The transformer runs again on every bind of a transformed row.
        when (holder) {
            is TimetableItemHolder -> holder.bind(item as? TimetableEntityBundle)
            is TransformedEntityHolder -> holder.bind(transformer.transform(item))
            is BaseViewHolder -> entryOf(item)?.let { bindHolder(holder, it) }
        }
    }

    /**
     * The entry that shows the item, or null when the transformer has to make its rows.
     */
    private fun entryOf(item: BaseEntity?): Entry<*>? = when (item) {
        is AnyEntity -> item.obj as? Entry<*>
        is IdTitleEntity -> when (item.id) {
            // The "no classes" row is plain text in the secondary colour, while any other
            // IdTitleEntity id becomes a section header.
            TimetableDataSource.NO_LESSONS_ID -> TextEntry(item.title.orEmpty(), secondaryColor = true)
            else -> HeaderWithButtonEntry(item.title)
        }
        else -> null
    }
}
