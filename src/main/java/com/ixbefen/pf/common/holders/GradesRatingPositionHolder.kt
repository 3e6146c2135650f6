/*
 * Renders a ranking row. inflate builds the holder from the position layout, the views are looked
 * up once at construction, and bind fills them from a GradesRatingPositionItemEntry on every
 * display. The rank is split into a position view and a count view. The delta text and the arrow
 * icon are colored by the same color(deltaColor) value, and the arrow direction picks the icon.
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

class GradesRatingPositionHolder(val view: View) : BaseViewHolder(view) {
    companion object {
        fun inflate(parent: ViewGroup): GradesRatingPositionHolder {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.grades_rating_position_holder, parent, false)
            return GradesRatingPositionHolder(view)
        }
    }

    val container: LinearLayout = itemView.findViewById(R.id.container)
    val title: TextView = itemView.findViewById(R.id.title)
    private val position: TextView = itemView.findViewById(R.id.position)
    val count: TextView = itemView.findViewById(R.id.count)
    val delta: TextView = itemView.findViewById(R.id.delta)
    val arrow: ImageView = itemView.findViewById(R.id.arrow)

    override fun bind(item: Entry<*>) {
        // Entries of another type leave the row untouched.
        if (item !is GradesRatingPositionItemEntry) return
        title.setText(item.title)
        // Position and count go into separate views, so position 3 with count 120 shows as 3 and
        // /120.
        position.text = "${item.position}"
        count.text = "/${item.count}"
        delta.text = item.delta
        delta.setTextColor(color(item.deltaColor))
        // The listener is cleared first, so a recycled row whose new entry has no onClick keeps no
        // click action from its previous entry.
        container.setOnClickListener(null)
        item.onClick?.let { onClick ->
            container.setOnClickListener { onClick.invoke() }
        }
        // An arrowDirection of 1 gives the up arrow, -1 the down arrow, and 0, 2 or any other
        // value the flat rule.
        val resId =
            when (item.arrowDirection) {
                1 -> R.drawable.ic_arrow_upward
                -1 -> R.drawable.ic_arrow_downward
                else -> R.drawable.ic_baseline_horizontal_rule_24
            }
        val drawable = AppCompatResources.getDrawable(itemView.context, resId)
        // The drawable is wrapped before tinting so that DrawableCompat can apply the tint on
        // older platform versions too.
        val compatDrawable = DrawableCompat.wrap(drawable!!)
        DrawableCompat.setTint(compatDrawable, color(item.deltaColor))
        arrow.setImageDrawable(compatDrawable)
    }
}
