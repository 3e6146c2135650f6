/*
 * Shows a grade as a coloured circular progress bar with text. A numeric ten-point grade sets the
 * bar, the colour and both labels. Without one, the pass flag picks a pass or fail colour and
 * text, and the five-point label is hidden.
 */
package com.ixbefen.pf.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.core.common.string
import com.ixbefen.pf.R
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import java.util.Locale

class GradeDetailsProgressHolder(val view: View) : BaseViewHolder(view) {

    val progress: CircularProgressBar = view.findViewById(R.id.gradeProgress)
    val gradeTen: TextView = view.findViewById(R.id.gradeTenTv)
    val gradeFive: TextView = view.findViewById(R.id.gradeFiveTv)

    companion object {
        fun inflate(parent: ViewGroup) = GradeDetailsProgressHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.grade_detail_progress, parent, false)
        )
    }

    override fun bind(item: Entry<*>) {
        if (item is GradeDetailsProgressEntry) {
            // A null grade sets the bar to 10, while a grade of 7, for example, sets progress to
            // 7.
            progress.progress = item.gradeTen?.toFloat() ?: 10f

            if (item.gradeTen != null) {
                progress.progressBarColor = toColor(item.gradeTen)
                gradeTen.text = item.gradeTen.toString()
                // The label is lower-cased with the device's default locale, and its view is
                // hidden when there is no label.
                gradeFive.text = item.gradeFive?.lowercase(Locale.getDefault())
                gradeFive.visibility = if (item.gradeFive == null) View.GONE else View.VISIBLE
            } else {
                if (item.isPassed) {
                    progress.progressBarColor =
                        ContextCompat.getColor(view.context, R.color.grade_progress_good)
                    gradeTen.text = string(R.string.grade_details_passed)
                } else if (!item.isPassed) {
                    progress.progressBarColor =
                        ContextCompat.getColor(view.context, R.color.grade_progress_neud)
                    gradeTen.text = string(R.string.grade_details_not_passed)
                }
                // Hiding the label here stops a recycled view from keeping a label left over from
                // an earlier numeric grade.
                gradeFive.visibility = View.GONE
            }
        }
    }

   /**
    * Grades 1 to 3 and 4 to 5 get two lower-grade colours, and anything else, such as 0 or 8, gets
    * the good colour.
    */
   private fun toColor(grade: Int): Int {
        return when (grade) {
            in 1..3 -> ContextCompat.getColor(view.context, R.color.grade_progress_neud)
            in 4..5 -> ContextCompat.getColor(view.context, R.color.grade_progress_ud)
            else -> ContextCompat.getColor(view.context, R.color.grade_progress_good)
        }
    }

}
