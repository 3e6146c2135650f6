/*
 * Binds a ProjectChipsEntry to three chip TextViews inflated from one layout. Each date chip is
 * hidden when its text is null or empty. The application chip switches between red and neutral
 * styling according to the missed-deadline flag.
 */
package com.ixbefen.pf.common.holders

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.core.common.color
import com.ixbefen.core.common.setGone
import com.ixbefen.core.common.setVisible
import com.ixbefen.pf.R

class ProjectChipsHolder(view: View) : BaseViewHolder(view) {
    companion object {
        fun inflate(parent: ViewGroup): ProjectChipsHolder {
            return ProjectChipsHolder(LayoutInflater.from(parent.context).inflate(R.layout.project_details_chips, parent, false))
        }
    }

    val creditsCount = view.findViewById<TextView>(R.id.credits_count)
    val applicationDeadline = view.findViewById<TextView>(R.id.application_deadline)
    val realisationTime = view.findViewById<TextView>(R.id.realisation_time)

    override fun bind(item: Entry<*>) {
        if (item !is ProjectChipsEntry) return
        creditsCount.text = item.creditsCount
        applicationDeadline.text = item.applicationDate
        realisationTime.text = item.realisationDate
        // Both branches set visibility, so a reused holder never keeps the previous entry's hidden
        // or shown state. The text is still assigned when the chip ends up hidden.
        if (item.applicationDate.isNullOrEmpty()) applicationDeadline.setGone()
        else applicationDeadline.setVisible()
        if (item.realisationDate.isNullOrEmpty()) realisationTime.setGone()
        else realisationTime.setVisible()

        // Only an explicit true takes the red branch; false and null both take the neutral one.
        // Each branch resets the drawable tint, the background and the text color, so styling from
        // an earlier bind doesn't carry over.
        if (item.deadlineMissed == true) {
            applicationDeadline.compoundDrawables.forEach {
                it?.setColorFilter(color(R.color.red2), PorterDuff.Mode.MULTIPLY)
            }
            applicationDeadline.setBackgroundResource(R.drawable.text_chip_red)
            applicationDeadline.setTextColor(color(R.color.red2))
        } else {
            applicationDeadline.compoundDrawables.forEach {
                it?.setColorFilter(0xff99a2ad.toInt(), PorterDuff.Mode.MULTIPLY)
            }
            applicationDeadline.setBackgroundResource(R.drawable.text_chip)
            applicationDeadline.setTextColor(color(R.color.textPrimary))
        }
    }
}
