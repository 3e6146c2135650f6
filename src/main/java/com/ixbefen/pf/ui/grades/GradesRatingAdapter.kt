/*
 * Builds a short list of rating cards for a RecyclerView from a grades result. setData clears the
 * list and calls addData. When a personal rating exists, addData appends a position card and a
 * percentile card, then GPA and minimum-grade cards if those values are present. The adapter is
 * then refreshed. The helpers turn a delta into a color and into an arrow direction of -1, 0 or 1.
 * Tapping the position or percentile card opens the rating screen.
 */
package com.ixbefen.pf.ui.grades

import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView
import com.ixbefen.common.BaseRecyclerAdapter
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.common.entries.bindHolder
import com.ixbefen.common.entries.createHolder
import com.ixbefen.core.ui.BaseActivity
import com.ixbefen.pf.R
import com.ixbefen.pf.common.holders.GradesRatingItemEntry
import com.ixbefen.pf.common.holders.GradesRatingPositionItemEntry
import com.ixbefen.pf.ui.rating.RatingFragment

class GradesRatingAdapter : BaseRecyclerAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return createHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // data holds the Entry objects appended by addData; the cast throws if anything else is
        // stored there.
        bindHolder(holder, data[position] as Entry<*>)
    }

    private fun addData(data: GradesViewModel.Result, context: BaseActivity) {
        // Without myRating no card is added at all, because the GPA and minimum-grade cards also
        // read from it.
        data.myRating?.let { myRating ->
            add(GradesRatingPositionItemEntry(
                    title = R.string.grades_rating,
                    position = myRating.index,
                    count = data.groupSize,
                    arrowDirection = getDeltaDirection(myRating.delta.toFloat()),
                    delta = "${myRating.delta}",
                    deltaColor = getRatingDeltaColor(myRating.delta)
            ) {
                // The position card opens the rating screen for this rating's id, while the
                // percentile card uses the builder without an id.
                RatingFragment.Builder(myRating.id).go(context)
            })
            add(GradesRatingItemEntry(
                    title = R.string.grades_percentile,
                    value = "${myRating.percentile}%",
                    arrowDirection = getDeltaDirection(myRating.deltaPercentile),
                    delta = "${myRating.deltaPercentile}%",
                    deltaColor = getPercentileDeltaColor(myRating.deltaPercentile)
            ) {
                RatingFragment.Builder().go(context)
            })
        }

        // GPA and minimum grade are shown as given, with no arrow or delta and the neutral
        // sectionTitle color.
        data.myRating?.gradeMid?.let {
            add(GradesRatingItemEntry(
                    title = R.string.grades_gpa,
                    value = it,
                    arrowDirection = 0,
                    delta = null,
                    deltaColor = R.color.sectionTitle
            ))
        }
        data.myRating?.gradeMin?.let {
            add(GradesRatingItemEntry(
                    title = R.string.grades_min_grade,
                    value = it,
                    arrowDirection = 0,
                    delta = null,
                    deltaColor = R.color.sectionTitle
            ))
        }

        notifyData()
    }

    /**
     * clear runs first, so repeated calls replace the cards instead of stacking them.
     */
    fun setData(data: GradesViewModel.Result, context: BaseActivity) {
        clear()
        addData(data, context)
        notifyDataSetChanged()
    }

    @ColorRes
    private fun getPercentileDeltaColor(delta: Float?): Int {
        return when {
            // Percentile colors are the reverse of getRatingDeltaColor: a deltaPercentile of 2.5
            // gives grade_progress_neud, while a rating delta of 2 gives grade_progress_good.
            delta != null && delta > 0f -> R.color.grade_progress_neud
            delta != null && delta < 0f -> R.color.grade_progress_good
            else -> R.color.sectionTitle
        }
    }

    @ColorRes
    private fun getRatingDeltaColor(delta: Int?): Int {
        return when {
            delta != null && delta < 0 -> R.color.grade_progress_neud
            delta != null && delta > 0 -> R.color.grade_progress_good
            else -> R.color.sectionTitle
        }
    }

    /**
     * Only the sign of the delta counts: -3 gives -1, 0.5 gives 1, and zero or null gives 0.
     * Position deltas are converted with toFloat before this call.
     */
    private fun getDeltaDirection(delta: Float?): Int {
        return when {
            delta != null && delta < 0f -> -1
            delta != null && delta > 0f -> 1
            else -> 0
        }
    }
}
