/*
 * Holds one button row and redraws it from a ButtonEntry, ignoring any other entry type.
 */
package com.ixbefen.common.entries

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.ixbefen.common.R
import com.ixbefen.core.ui.widgets.HseButton

class ButtonHolder(view: View) : BaseViewHolder(view) {

    val button: HseButton = view.findViewById(R.id.button)

    override fun bind(item: Entry<*>) {
        if (item !is ButtonEntry) return
        button.text = item.text
        button.setIcon(item.icon)
        // A filled entry gets the BLUE type; an unfilled one gets the outline background and
        // link-coloured text instead.
        if (item.isFilled) {
            button.setType(HseButton.Type.BLUE)
        } else {
            button.setBackgroundResource(R.drawable.button_outline_common)
            button.setTextColor(ContextCompat.getColor(button.context, R.color.link_common))
        }
        button.isEnabled = item.isEnabled
        // The listener reads isEnabled when tapped, so disabling the entry after binding stops the
        // action even before a rebind.
        button.setOnClickListener { if (item.isEnabled) item.action() }
    }

    companion object {
        fun inflate(parent: ViewGroup) = ButtonHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.button_holder_common, parent, false)
        )
    }
}
