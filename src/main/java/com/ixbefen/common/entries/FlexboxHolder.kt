/*
 * Shows an entry as a titled, wrapping row of text chips in a FlexboxLayout. bind accepts a
 * FlexboxItemEntry of plain strings, with an optional icon map and one accent flag for all chips.
 * It also accepts a FlexboxItemExtendedEntry, whose FlexBoxItem elements each carry their own
 * icon, accent and text color. Both paths build each chip through the companion's getChip, whose
 * short overload unpacks a FlexBoxItem into the long one.
 */
package com.ixbefen.common.entries

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.view.isVisible
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.google.android.flexbox.FlexboxLayout
import com.ixbefen.common.R
import com.ixbefen.core.common.color
import com.ixbefen.core.common.dip

class FlexboxHolder(view: View) : BaseViewHolder(view) {

    val layout: FlexboxLayout = itemView.findViewById(R.id.flexbox)
    val title: TextView = itemView.findViewById(R.id.title)

    override fun bind(item: Entry<*>) {
        // Holders are reused, so chips left from the previous entry are removed first; otherwise
        // they would pile up. Any other entry type leaves the row empty and the title unchanged.
        layout.removeAllViews()
        when (item) {
            is FlexboxItemEntry -> {
                // A name missing from icons, or a null map, gives a null icon, so that chip has no
                // icon.
                item.items.forEach { name -> layout.addView(getChip(layout.context, name, item.icons?.get(name), item.accent)) }
                title.text = item.title
                // A null, empty or whitespace-only title hides the title view.
                title.isVisible = !item.title.isNullOrBlank()
            }
            is FlexboxItemExtendedEntry -> {
                item.items.forEach { item -> layout.addView(getChip(layout.context, item)) }
                title.text = item.title
                title.isVisible = !item.title.isNullOrBlank()
            }
        }
    }

    data class FlexBoxItem(
        val title: String,
        val icon: Int? = null,
        val isAccent: Boolean = true,
        @ColorRes val textColor: Int = R.color.textSecondary
    )

    companion object {

        private val chipPaddingSide = dip(12f)
        private val chipPaddingTop = dip(6f)

        fun getChip(
            context: Context,
            flexBoxItem: FlexBoxItem
        ) = getChip(context, flexBoxItem.title, flexBoxItem.icon, flexBoxItem.isAccent, flexBoxItem.textColor)

        fun getChip(
            context: Context,
            title: String,
            icon: Int? = null,
            isAccent: Boolean = true,
            @ColorRes textColor: Int = R.color.textSecondary
        ) = TextView(context).apply {
            setBackgroundResource(if (isAccent) R.drawable.text_chip_blue else R.drawable.text_chip_grey)
            // Accent chips always use the blue text color
            setTextColor(color(if (isAccent) R.color.blue else textColor))
            textSize = 13f
            setText(title)
            setPadding(chipPaddingSide, chipPaddingTop, chipPaddingSide, chipPaddingTop)
            // icon is a drawable resource drawn on the left side at its own size, with a dip(4f)
            // gap before the text.
            icon?.let {
                setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
                compoundDrawablePadding = dip(4f)
            }
        }

        fun inflate(parent: ViewGroup) = FlexboxHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.flexbox_holder, parent, false)
        )

        protected var factory = DrawableCrossFadeFactory.Builder()
            .setCrossFadeEnabled(true)
            .build()
    }

}
