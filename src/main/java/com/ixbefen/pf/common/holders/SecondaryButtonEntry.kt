/*
 * Describes a secondary button row by its label and optional action, and produces the matching
 * holder that binds them.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup
import com.ixbefen.common.entries.Entry

data class SecondaryButtonEntry(val text: CharSequence, val action: (() -> Unit)?) : Entry<SecondaryButtonHolder>() {
    override fun createViewHolder(parent: ViewGroup): SecondaryButtonHolder = SecondaryButtonHolder.inflate(parent)
}
