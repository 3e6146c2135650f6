/*
 * Draws a divider row for BigDividerEntry and DividerEntry by resizing and recolouring one child
 * view. bind turns the entry's fields into pixel values, and show applies them as the row's
 * vertical padding, the child's height, its start and end margins and its colour. The child takes
 * one of three looks: a transparent blank space, a full-width band, or a thin inset line.
 */
package com.ixbefen.common.entries

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.ixbefen.common.R

class DividerHolder(view: View) : BaseViewHolder(view) {

    private val line: View = view.findViewById(R.id.divider_line)
    private val density = view.resources.displayMetrics.density

    /**
     * Converts dp to pixels, truncating: at density 2.75, dp(8) = 22.
     */
    private fun dp(value: Int) = (value * density).toInt()

    override fun bind(item: Entry<*>) {
        when (item) {
            is BigDividerEntry -> show(band = true, colored = false, above = 0, below = 0, inset = 0, blank = null, endOnly = false)
            is DividerEntry -> {
                // The same extra goes to both top and bottom padding. A null paddingVDp counts as
                // 0.
                val extra = item.marginAdditional + (item.paddingVDp ?: 0)
                // height wins over space when both are set.
                val blank = item.height ?: item.space
                // A row without a line always passes a non-null blank (0 when neither height nor
                // space is set), which sends show to the transparent branch unless it is a band.
                show(
                    band = item.isBand,
                    colored = item.fromColor,
                    above = (if (item.spaceAbove) dp(8) else 0) + extra,
                    below = (if (item.spaceBelow) dp(8) else 0) + extra,
                    inset = item.padding ?: dp(16),
                    blank = if (item.hasLine) null else (blank ?: 0),
                    endOnly = item.paddingEnd
                )
            }
        }
    }

    private fun show(band: Boolean, colored: Boolean, above: Int, below: Int, inset: Int, blank: Int?, endOnly: Boolean) {
        itemView.setPadding(0, above, 0, below)
        val params = line.layoutParams as LinearLayout.LayoutParams
        when {
            // Order matters: a band with a blank value skips this branch and uses blank as its
            // height below.
            blank != null && !band -> {
                params.height = blank
                params.marginStart = 0
                params.marginEnd = 0
                line.setBackgroundColor(0)
            }
            band -> {
                // A blank of null or 0 gives an 8dp band; a blank of 12 gives a 12px band.
                params.height = blank?.takeIf { it > 0 } ?: dp(8)
                params.marginStart = 0
                params.marginEnd = 0
                line.setBackgroundColor(ContextCompat.getColor(itemView.context,
                    if (colored) R.color.window_background_common else R.color.divider_band_common))
            }
            else -> {
                // Half a dp, but never under 1px: at density 3 this is 3 / 2 = 1, and at density 1
                // it is 0, which becomes 1.
                params.height = maxOf(1, dp(1) / 2)
                // endOnly drops the start inset, so the line reaches the start edge.
                params.marginStart = if (endOnly) 0 else inset
                params.marginEnd = inset
                line.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.divider_line_common))
            }
        }
        // Assigning the params back makes the view lay itself out again with the new size.
        line.layoutParams = params
    }

    companion object {
        fun inflate(parent: ViewGroup) = DividerHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.divider_holder_common, parent, false)
        )
    }
}
