/*
 * Binds an icon-and-title action row. inflate creates the holder from its layout, and bind fills
 * it only from an IconItemActionEntry. bind tints both views with the entry's tintColor or a
 * shared blue default and wires a click to the entry's action. Any other entry type leaves the
 * views unchanged.
 */
package com.ixbefen.pf.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.core.common.color
import com.ixbefen.core.common.onClick
import com.ixbefen.pf.R

class ActionItemHolder(view: View) : BaseViewHolder(view) {

    companion object {

        fun inflate(parent: ViewGroup): ActionItemHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.action_item_holder, parent, false)
            return ActionItemHolder(view)
        }

        /**
         * Resolved once for the class and reused by every holder.
         */
        private val DEFAULT_COLOR = color(R.color.blue)

    }

    private val title: TextView = view.findViewById(R.id.title)
    private val icon: ImageView = view.findViewById(R.id.icon)

    override fun bind(item: Entry<*>) {
        if (item !is IconItemActionEntry) {
            return
        }
        title.text = item.text
        icon.setImageResource(item.icon)
        // Both branches set the colour, so a recycled row never keeps a previous entry's tint.
        if (item.tintColor != null) {
            title.setTextColor(item.tintColor!!)
            icon.setColorFilter(item.tintColor!!)
        } else {
            title.setTextColor(DEFAULT_COLOR)
            icon.setColorFilter(DEFAULT_COLOR)
        }
        // Registered on each bind, so a click runs the action of the entry bound last.
        itemView.onClick {
            item.action.invoke()
        }
    }

}
