/*
 * Binds a HeaderWithButtonEntry into a title, a text button and a help icon. The second bind takes
 * the values one by one. Each call sets the visibility and listener of both the button and the
 * icon, so a reused holder keeps nothing from an earlier row.
 */
package com.ixbefen.common.entries

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ixbefen.common.R

class HeaderWithButtonHolder(view: View) : BaseViewHolder(view) {

    val title: TextView = view.findViewById(R.id.title)
    val button: TextView = view.findViewById(R.id.button)
    val icon: ImageView = view.findViewById(R.id.icon)

    override fun bind(item: Entry<*>) {
        if (item !is HeaderWithButtonEntry) return
        bind(item.title, item.buttonTitle, item.clickListener, item.icon, item.onHelpClick)
    }

    /**
     * The button shows only with a title; the icon only with a drawable.
     */
    fun bind(
        title: String?,
        buttonTitle: String?,
        clickListener: (() -> Unit)?,
        icon: Int?,
        onHelpClick: (() -> Unit)? = null
    ) {
        this.title.text = title
        button.text = buttonTitle
        button.visibility = if (buttonTitle != null) View.VISIBLE else View.GONE
        // The listener is set even when the button is hidden; with a null clickListener a tap does
        // nothing.
        button.setOnClickListener { clickListener?.invoke() }
        // A resource id of 0 is treated like null, and the icon is hidden.
        if (icon != null && icon != 0) {
            this.icon.setImageResource(icon)
            this.icon.visibility = View.VISIBLE
            this.icon.setOnClickListener { onHelpClick?.invoke() }
        } else {
            this.icon.visibility = View.GONE
            // Clearing the listener keeps a recycled holder from calling an earlier row's
            // onHelpClick.
            this.icon.setOnClickListener(null)
        }
    }

    companion object {
        fun inflate(parent: ViewGroup) = HeaderWithButtonHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.header_with_button_common, parent, false)
        )
    }
}
