/*
 * Shows a secondary button whose label and click action come from the bound entry, and the
 * companion inflates its layout into the parent.
 */
package com.ixbefen.pf.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.core.common.onClick
import com.ixbefen.core.ui.widgets.HseButton
import com.ixbefen.pf.R

class SecondaryButtonHolder(view: View) : BaseViewHolder(view) {
    val button = view.findViewById<HseButton>(R.id.button)

    override fun bind(item: Entry<*>) {
        if (item !is SecondaryButtonEntry) return

        button.text = item.text
        // The lambda calls the entry's action only when the button is clicked, and a null action
        // makes the click do nothing.
        button?.onClick { item.action?.invoke() }
    }


    companion object {
        fun inflate(parent: ViewGroup): SecondaryButtonHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.secondary_button_holder, parent, false)
            return SecondaryButtonHolder(view)
        }
    }
}
