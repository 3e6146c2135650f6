/*
 * Shows a paginated list of section headers, course cards, deadline rows and an empty-deadlines
 * placeholder. getItemViewType picks a view type from each item's runtime type, and for id-title
 * entries from its id. onCreateViewHolder turns that type into a holder, and onBindViewHolder
 * fills the holder from the item at the same position.
 */
package com.ixbefen.pf.ui.lms.common

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.common.domain.entities.IdTitleEntity
import com.ixbefen.common.entries.EmptyViewHolder
import com.ixbefen.common.entries.HeaderBigWithButtonHolder
import com.ixbefen.core.adapters.PaginatedRecyclerAdapter
import com.ixbefen.core.common.showToast
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.BaseActivity
import com.ixbefen.domain.entities.CourseEntity
import com.ixbefen.domain.entities.DeadlineEntity
import com.ixbefen.pf.R
import com.ixbefen.pf.common.holders.CourseSmallHolder
import com.ixbefen.pf.common.holders.DeadlineHolder
import com.ixbefen.pf.ui.lms.courses_pager.LmsCoursesPagerFragment

class LmsCoursesAdapter : PaginatedRecyclerAdapter<BaseEntity>(object :
    DiffUtil.ItemCallback<BaseEntity>() {

    /**
     * Courses and id-title entries match by id. Any other pair, including two deadline entries or
     * two items of different types, never counts as the same item, so DiffUtil treats it as a
     * removal plus an insertion.
     */
    override fun areItemsTheSame(oldItem: BaseEntity, newItem: BaseEntity): Boolean {
        return if (oldItem is CourseEntity && newItem is CourseEntity) {
            oldItem.id == newItem.id
        } else if (oldItem is IdTitleEntity && newItem is IdTitleEntity) {
            oldItem.id == newItem.id
        } else {
            false
        }
    }

    /**
     * Contents are judged by equality, so an item that keeps its id is rebound on refresh when
     * other fields differ.
     */
    override fun areContentsTheSame(oldItem: BaseEntity, newItem: BaseEntity): Boolean {
        return if (oldItem is CourseEntity && newItem is CourseEntity) {
            oldItem == newItem
        } else if (oldItem is IdTitleEntity && newItem is IdTitleEntity) {
            oldItem == newItem
        } else {
            false
        }
    }

}) {

    // View-type codes that getItemViewType returns and onCreateViewHolder reads back; any type not
    // listed here is left to the base adapter.
    companion object {
        const val ITEM_TYPE_HEADER = 2
        const val ITEM_TYPE_COURSE = 3
        const val ITEM_TYPE_DEADLINE = 4
        const val ITEM_TYPE_EMPTY_VIEW = 5

    }

    override fun getItemViewType(position: Int): Int {
        // For example, an IdTitleEntity with id "deadlines" yields ITEM_TYPE_HEADER, while one
        // with id "empty" yields ITEM_TYPE_EMPTY_VIEW.
        return when (val item = getItemAt(position)) {
            is IdTitleEntity -> {
                // Id-title entries are section headers, except the "empty" placeholder
                if (item.id.equals("empty"))
                    ITEM_TYPE_EMPTY_VIEW
                else
                    ITEM_TYPE_HEADER
            }
            is CourseEntity -> ITEM_TYPE_COURSE
            is DeadlineEntity -> ITEM_TYPE_DEADLINE
            else -> super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TYPE_HEADER -> {
                HeaderBigWithButtonHolder.inflate(parent)
            }
            ITEM_TYPE_COURSE -> {
                CourseSmallHolder.inflate(parent)
            }
            ITEM_TYPE_DEADLINE -> {
                DeadlineHolder.inflate(parent)
            }
            ITEM_TYPE_EMPTY_VIEW -> {
                EmptyViewHolder.inflate(parent)
            }
            else -> {
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: BaseEntity = getItemAt(position)

        // This dispatches on the holder class. Each safe cast returns without binding when the
        // item at this position has another type, so such a row keeps whatever it showed before.
        when (holder) {
            is CourseSmallHolder -> {
                return holder.bind(item as? CourseEntity ?: return)
            }
            is DeadlineHolder -> {
                return holder.bind(item as? DeadlineEntity ?: return)
            }
            is HeaderBigWithButtonHolder -> {
                // Only "courses_current" gets a show-all button. "deadlines" is bound with no
                // button text and no click action, and any other id leaves the header unbound.
                return when ((item as? IdTitleEntity)?.id) {
                    "courses_current" -> {
                        holder.bind(
                            string(R.string.current_courses),
                            string(R.string.show_all)
                        ) {
                            // When the row's context is not a BaseActivity, go receives null.
                            LmsCoursesPagerFragment.Builder()
                                .go(holder.itemView.context as? BaseActivity)
                        }
                    }
                    "deadlines" -> {
                        holder.bind(string(R.string.deadlines), null, null)
                    }
                    else -> {
                        return
                    }
                }
            }
            is EmptyViewHolder -> {
                // Whichever entry produced it, the placeholder always describes deadlines and
                // offers an add-deadline button; pressing that button only shows a toast.
                return holder.bind(
                    string(R.string.deadlines),
                    string(R.string.no_deadlines_descr),
                    string(R.string.add_deadline),
                    R.drawable.save_projects,
                ) {
                    showToast("Давай завтра?", false)
                }
            }
        }
    }

}
