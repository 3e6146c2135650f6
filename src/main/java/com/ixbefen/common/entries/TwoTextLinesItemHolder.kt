/*
 * Binds TwoTextLinesItemEntry and TwoLinesBoldTitleItemEntry into a title line and a text line.
 * The first kind can make the text line a link with its own tap and the whole row tappable. The
 * bold kind resets every one of these to non-clickable. A null or empty title hides the title line
 * in both.
 */
package com.ixbefen.common.entries

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixbefen.common.R

class TwoTextLinesItemHolder(view: View) : BaseViewHolder(view) {

    val title: TextView = view.findViewById(R.id.title)
    val text: TextView = view.findViewById(R.id.text)

    override fun bind(item: Entry<*>) {
        when (item) {
            is TwoTextLinesItemEntry -> {
                title.text = item.title
                title.visibility = if (item.title.isNullOrEmpty()) View.GONE else View.VISIBLE
                text.text = item.text
                title.typeface = item.titleFont ?: Typeface.DEFAULT
                text.typeface = item.valueFont ?: Typeface.DEFAULT
                val lineClick = item.onClickTextLine2
                // A line click draws the text in the link colour; otherwise it uses the primary
                // text colour.
                text.setTextColor(ContextCompat.getColor(itemView.context,
                    if (lineClick != null) R.color.link_common else R.color.text_primary_common))
                if (lineClick != null) text.setOnClickListener { lineClick() } else text.setOnClickListener(null)
                // A clickable text line takes the taps on itself, so they do not reach the row's
                // onClick.
                text.isClickable = lineClick != null
                val rowClick = item.onClick
                if (rowClick != null) itemView.setOnClickListener { rowClick() } else itemView.setOnClickListener(null)
                // Set explicitly, because setOnClickListener(null) leaves any earlier clickability
                // in place.
                itemView.isClickable = rowClick != null
            }
            is TwoLinesBoldTitleItemEntry -> {
                title.text = item.title
                title.visibility = if (item.title.isNullOrEmpty()) View.GONE else View.VISIBLE
                // Every field the other branch may have changed is reset here for the reused
                // holder.
                title.typeface = Typeface.DEFAULT_BOLD
                text.text = item.text
                text.typeface = Typeface.DEFAULT
                text.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_primary_common))
                text.setOnClickListener(null)
                text.isClickable = false
                itemView.setOnClickListener(null)
                itemView.isClickable = false
            }
        }
    }

    companion object {
        fun inflate(parent: ViewGroup) = TwoTextLinesItemHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.two_text_lines_holder_common, parent, false)
        )
    }
}
