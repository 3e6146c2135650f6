/*
 * Renders a two-column grade row with the entry's left and right strings, a primary or secondary
 * style, and an optional click action on the whole container.
 */
package com.ixbefen.pf.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.core.common.color
import com.ixbefen.pf.R
import com.ixbefen.pf.common.setDebounceClickListener

class GradesLeftRightTextHolder(
    val view: View,
) : BaseViewHolder(view) {

    companion object {
        fun inflate(parent: ViewGroup) = GradesLeftRightTextHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.grades_left_right_text_holder, parent, false)
        )
    }

    val container: ConstraintLayout = itemView.findViewById(R.id.container)
    val leftText: TextView = itemView.findViewById(R.id.leftText)
    val rightText: TextView = itemView.findViewById(R.id.rightText)

    override fun bind(item: Entry<*>) {
        if(item !is GradesLeftRightTextItemEntry) return
        leftText.text = item.leftText
        rightText.text = item.rightText

        // Each branch sets both colours and the right text size (18 or 14 sp), so a recycled row
        // never keeps the other style.
        if (item.isPrimary) {
            leftText.setTextColor(color(R.color.textPrimary))
            rightText.setTextColor(color(R.color.textPrimary))
            rightText.textSize = 18f
        } else {
            leftText.setTextColor(color(android.R.color.darker_gray))
            rightText.setTextColor(color(R.color.textHint))
            rightText.textSize = 14f
        }

        // A null callback clears the listener, so a reused container cannot fire a previous row's
        // action. Otherwise the entry's callback is attached through setDebounceClickListener.
        when (val onClick = item.onClick) {
            null -> container.setOnClickListener(null)
            else -> container.setDebounceClickListener { onClick() }
        }
    }
}
