/*
 * Renders a CvCompletenessEntry as a progress bar and a percent label, both derived from the same
 * value times 100.
 */
package com.ixbefen.pf.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.pf.R

class CvCompletenessHolder(view: View) : BaseViewHolder(view) {
    val percentage = view.findViewById<TextView>(R.id.percent)
    val progressBar = view.findViewById<ProgressBar>(R.id.progress_bar)

    override fun bind(item: Entry<*>) {
        if(item !is CvCompletenessEntry) return
        // toInt truncates toward zero, so 0.756 gives progress 75, not 76.
        progressBar.setProgress((item.completeness * 100f).toInt())
        // Uses the same truncation as the bar so the label and bar agree, e.g. 0.5 shows "50%".
        percentage.text = "${(item.completeness * 100).toInt().toString()}%"
    }

    companion object {
        fun inflate(parent: ViewGroup): CvCompletenessHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.cv_completeness_holder, parent, false)
            return CvCompletenessHolder(view)
        }
    }
}
