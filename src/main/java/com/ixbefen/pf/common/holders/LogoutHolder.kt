/*
 * Turns a RedTextButtonEntry into a tappable logout row. The tap listener is attached once, when
 * the holder is created, and reads whichever entry was bound last.
 */
package com.ixbefen.pf.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.core.common.onClick
import com.ixbefen.pf.R

class LogoutHolder(view: View) : BaseViewHolder(view) {
    /**
     * Stays null until the first bind, so a tap before then does nothing.
     */
    private var logoutButtonEntry: RedTextButtonEntry? = null

    init {
        view.onClick {
            logoutButtonEntry?.listener?.invoke()
        }
    }

    override fun bind(entry: Entry<*>) {
        if (entry !is RedTextButtonEntry) {
            // Other entry types keep the previously bound entry.
            return
        }
        logoutButtonEntry = entry
    }

    companion object {
        fun inflate(parent: ViewGroup): LogoutHolder =
            LogoutHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.user_logout_holder, parent, false)
            )
    }
}
