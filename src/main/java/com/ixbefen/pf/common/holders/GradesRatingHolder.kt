/*
 * Renders one rating row. inflate builds the holder from the rating layout, the constructor looks
 * up its views once, and bind copies a GradesRatingItemEntry into them each time the row is shown.
 * The arrow icon and the delta text take the same color(deltaColor) value, so they always match.
 */
package com.ixbefen.pf.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat

import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.core.common.color
import com.ixbefen.pf.R

class GradesRatingHolder(val view: View) : BaseViewHolder(view) {
    companion object {
        fun inflate(parent: ViewGroup): GradesRatingHolder {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.grades_rating_holder, parent, false)
            return GradesRatingHolder(view)
        }
    }

    val container: LinearLayout = itemView.findViewById(R.id.container)
    val title: TextView = itemView.findViewById(R.id.title)
    val value: TextView = itemView.findViewById(R.id.value)
    val delta: TextView = itemView.findViewById(R.id.delta)
    val arrow: ImageView = itemView.findViewById(R.id.arrow)

    override fun bind(item: Entry<*>) {
        // Any other entry type leaves the row unchanged.
        if (item !is GradesRatingItemEntry) return
        title.setText(item.title)
        value.text = item.value
        // A null delta is shown as empty text.
        delta.text = item.delta ?: ""
        delta.setTextColor(color(item.deltaColor))
        // setOnClickListener returns Unit, so let yields a non-null value and the elvis branch
        // runs only when onClick is null. That branch clears a listener left over from an earlier
        // bind of a recycled row.
        item.onClick?.let { onClick ->
            container.setOnClickListener { onClick.invoke() }
        } ?: container.setOnClickListener(null)
        // For example, arrowDirection 1 gives the up arrow, -1 the down arrow, and 0 or any other
        // value a flat rule.
        val resId =
            when (item.arrowDirection) {
                1 -> R.drawable.ic_arrow_upward
                -1 -> R.drawable.ic_arrow_downward
                else -> R.drawable.ic_baseline_horizontal_rule_24
            }
        val drawable = AppCompatResources.getDrawable(itemView.context, resId)
        val compatDrawable = DrawableCompat.wrap(drawable!!)
        DrawableCompat.setTint(compatDrawable, color(item.deltaColor))
        arrow.setImageDrawable(compatDrawable)
    }
}
