/*
 * List entry that carries one line of text and creates a DebugTextHolder to display it.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup
import com.ixbefen.common.entries.Entry

/**
 * @property line to display
 */
data class DebugTextEntry(val line: CharSequence) : Entry<DebugTextHolder>() {
    override fun createViewHolder(parent: ViewGroup): DebugTextHolder {
        return DebugTextHolder.inflate(parent)
    }
}
