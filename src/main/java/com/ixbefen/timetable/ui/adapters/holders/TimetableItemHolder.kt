/*
 * Shows the classes that share one start time as a horizontal RecyclerView that snaps to one class
 * per page. bind hands the classes to the inner adapter and rebuilds one indicator dot per class.
 * The dots and the warning are shown only when there is more than one class. After each scroll
 * comes to rest, the dot of the fully visible page is made opaque and the others are dimmed.
 */
package com.ixbefen.timetable.ui.adapters.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.ixbefen.core.common.dip
import com.ixbefen.timetable.R
import com.ixbefen.timetable.databinding.TimetableItemBinding
import com.ixbefen.timetable.domain.entities.TimetableEntity
import com.ixbefen.timetable.domain.entities.TimetableEntityBundle

/**
 * The classes that start at the same time. Several classes are paged sideways, with a dot for
 * each and a warning above them.
 */
class TimetableItemHolder(
    private val binding: TimetableItemBinding,
    oldItemStyle: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The inner adapter picks the sub-item holder kind from oldItemStyle, which stays fixed for
     * the life of this holder.
     */
    private val lessonsAdapter = LessonsAdapter(oldItemStyle)
    private val layoutManager =
        LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)

    init {
        binding.viewPager.layoutManager = layoutManager
        binding.viewPager.adapter = lessonsAdapter
        // Snapping makes a fling stop on a single page, so one class is fully visible at a time.
        // Otherwise the pager could rest between two classes, with no page fully visible.
        PagerSnapHelper().attachToRecyclerView(binding.viewPager)
        binding.viewPager.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // This runs only once the snap has settled. During a drag no page may be
                    // completely visible, which yields NO_POSITION, and selectIndicator ignores
                    // that value.
                    selectIndicator(layoutManager.findFirstCompletelyVisibleItemPosition())
                }
            }
        })
    }

    fun bind(item: TimetableEntityBundle?) {
        // A null bundle is treated as no classes: the adapter is emptied and the dots and the
        // warning are hidden.
        val lessons = item?.lessons.orEmpty()
        lessonsAdapter.lessons = lessons
        // Holders are recycled between rows, so the pager goes back to the first page. That keeps
        // the visible page in step with the dot selected by selectIndicator(0).
        binding.viewPager.scrollToPosition(0)

        val several = lessons.size > 1
        // Dots left from the row this holder showed before are removed before the new ones are
        // added.
        binding.pagerIndicatorLayout.removeAllViews()
        if (several) {
            lessons.forEach { _ ->
                binding.pagerIndicatorLayout.addView(
                    View(itemView.context).apply {
                        setBackgroundResource(R.drawable.timetable_indicator_dot)
                        // Each dot is 6 dp square with 3 dp on each side, so three classes take 3
                        // × 12 = 36 dp.
                        layoutParams = LinearLayout.LayoutParams(dip(6f), dip(6f)).apply {
                            setMargins(dip(3f), 0, dip(3f), 0)
                        }
                    }
                )
            }
            // The first dot is fully opaque and the rest get alpha 0.3, matching the reset to page
            // 0 above.
            selectIndicator(0)
        }
        binding.pagerIndicatorLayout.visibility = if (several) View.VISIBLE else View.GONE
        binding.warningLayout.visibility = if (several) View.VISIBLE else View.GONE
        // The count text is set even for a single class, but its layout is hidden in that case.
        binding.warning.text = itemView.context.getString(R.string.timetable_lessons_at_same_time, lessons.size)
    }

    private fun selectIndicator(position: Int) {
        // NO_POSITION means no page is completely visible; the current highlight is kept.
        if (position == RecyclerView.NO_POSITION) return
        for (i in 0 until binding.pagerIndicatorLayout.childCount) {
            // For example, position 1 of 3 dots gives alphas 0.3, 1 and 0.3.
            binding.pagerIndicatorLayout.getChildAt(i).alpha = if (i == position) 1f else 0.3f
        }
    }

    private class LessonsAdapter(
        private val oldItemStyle: Boolean
    ) : RecyclerView.Adapter<TimetableSubItemHolder>() {

        var lessons: List<TimetableEntity> = emptyList()
            set(value) {
                field = value
                // The whole list is replaced, so every page is rebound.
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int = lessons.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimetableSubItemHolder =
            if (oldItemStyle) {
                TimetableOldSubItemHolder.inflate(parent)
            } else {
                TimetableSubItemHolder.inflate(parent)
            }

        override fun onBindViewHolder(holder: TimetableSubItemHolder, position: Int) {
            holder.bind(lessons[position])
        }
    }

    companion object {
        /**
         * The row is inflated with attachToRoot false; the RecyclerView adds it to the parent
         * itself.
         */
        fun inflate(parent: ViewGroup, oldItemStyle: Boolean): TimetableItemHolder =
            TimetableItemHolder(
                TimetableItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                oldItemStyle
            )
    }
}
