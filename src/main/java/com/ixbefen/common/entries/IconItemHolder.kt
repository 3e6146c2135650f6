/*
 * Binds IconItemEntry and SmallIconItemEntry into one holder class, inflated from either of two
 * layouts. subtitle, counter and arrow are looked up as nullable, because findViewById gives null
 * when the layout lacks them, and every ?. call then does nothing. Each branch sets the visibility
 * of every optional view and the row's click state, since holders are reused across rows.
 */
package com.ixbefen.common.entries

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ixbefen.common.R

class IconItemHolder(view: View) : BaseViewHolder(view) {

    val icon: ImageView = view.findViewById(R.id.icon)
    val title: TextView = view.findViewById(R.id.title)
    val subtitle: TextView? = view.findViewById(R.id.subtitle)
    val counter: TextView? = view.findViewById(R.id.counter)
    val arrow: ImageView? = view.findViewById(R.id.arrow)

    override fun bind(item: Entry<*>) {
        when (item) {
            is IconItemEntry -> {
                icon.setImageResource(item.icon)
                title.text = item.title
                // A null font resets to the default, so a reused holder never keeps an earlier
                // row's typeface.
                title.typeface = item.font ?: Typeface.DEFAULT
                subtitle?.visibility = View.GONE
                counter?.let {
                    when {
                        // counter 3 shows "3". counter -1 shows the badge with no text. counter 0
                        // hides it.
                        item.counter > 0 -> {
                            it.text = item.counter.toString()
                            it.visibility = View.VISIBLE
                        }
                        item.counter < 0 -> {
                            it.text = ""
                            it.visibility = View.VISIBLE
                        }
                        else -> it.visibility = View.GONE
                    }
                }
                // The arrow appears exactly when the row has a click listener.
                arrow?.visibility = if (item.clickListener != null) View.VISIBLE else View.GONE
                val click = item.clickListener
                if (click != null) itemView.setOnClickListener { click() } else itemView.setOnClickListener(null)
                // setOnClickListener(null) does not clear clickability left by an earlier
                // listener, so clickability is set here explicitly.
                itemView.isClickable = click != null
            }
            is SmallIconItemEntry -> {
                icon.setImageResource(item.icon)
                title.text = item.title
                subtitle?.text = item.subtitle
                subtitle?.visibility = if (item.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
                counter?.visibility = View.GONE
                arrow?.visibility = if (item.showArrow) View.VISIBLE else View.GONE
                // onClick is non-nullable in SmallIconItemEntry, so these rows always take taps.
                itemView.setOnClickListener { item.onClick() }
            }
        }
    }

    companion object {
        fun inflate(parent: ViewGroup) = IconItemHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.icon_item_holder_common, parent, false)
        )

        /**
         * The layout used by SmallIconItemEntry's createViewHolder.
         */
        fun inflateSmall(parent: ViewGroup) = IconItemHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.small_icon_item_holder_common, parent, false)
        )
    }
}
