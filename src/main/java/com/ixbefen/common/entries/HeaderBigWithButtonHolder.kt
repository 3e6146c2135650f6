/*
 * Binds a large header: a title plus an optional text button whose label and click action come
 * from a HeaderWithButtonBigEntry or from a direct bind call.
 */
package com.ixbefen.common.entries

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.ixbefen.common.R
import com.ixbefen.core.common.onClick

class HeaderBigWithButtonHolder(view: View) : BaseViewHolder(view) {

    val title: TextView = view.findViewById(R.id.title)
    val button: TextView? = view.findViewById(R.id.button)

    override fun bind(item: Entry<*>) {
        if (item !is HeaderWithButtonBigEntry) return
        bind(item.title, item.buttonText, item.buttonAction)
    }

    fun bind(title: String?, buttonTitle: String?, buttonAction: (() -> Unit)?) {
        this.title.text = title
        // The layout may have no button view, and then only the title is set. The button shows
        // only for a non-null label. Its listener is replaced on each bind, so a null action makes
        // clicks do nothing.
        this.button?.run {
            this.text = buttonTitle
            onClick { buttonAction?.invoke() }
            isVisible = buttonTitle != null
        }
    }

    companion object {
        fun inflate(parent: ViewGroup) = HeaderBigWithButtonHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.header_holder_big, parent, false)
        )
    }

}
