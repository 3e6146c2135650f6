/*
 * Binds an EmptyViewEntry into the EmptyView widget: image, title, subtitle and an optional
 * button. The second bind takes the same values one by one, so it can also be called without an
 * entry.
 */
package com.ixbefen.common.entries

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.ixbefen.common.R
import com.ixbefen.core.ui.widgets.EmptyView

class EmptyViewHolder(view: View) : BaseViewHolder(view) {

    val emptyView: EmptyView = view.findViewById(R.id.empty_view)

    override fun bind(item: Entry<*>) {
        if (item !is EmptyViewEntry) return
        bind(item.title, item.subtitle, item.buttonText, item.icon, item.action)
    }

    /**
     * The button shows only when both a text and an action are given.
     */
    fun bind(
        title: String?,
        subtitle: String?,
        buttonText: String?,
        @DrawableRes icon: Int?,
        action: (() -> Unit)?
    ) {
        // A null icon is passed on as 0.
        emptyView.setImage(icon ?: 0)
        emptyView.setTitle(title)
        emptyView.setSubtitle(subtitle)
        val button = emptyView.findViewById<View>(R.id.empty_view_button)
        if (buttonText != null && action != null) {
            emptyView.setButton(buttonText) { action() }
        } else {
            // The button is hidden explicitly, because a reused holder may still show the button
            // of an earlier row.
            button.visibility = View.GONE
        }
    }

    companion object {
        fun inflate(parent: ViewGroup) = EmptyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.empty_view_holder_common, parent, false)
        )
    }
}
