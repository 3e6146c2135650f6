/*
 * Carries an optional click callback and supplies a LogoutHolder, inflated into the parent, as its
 * row.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup
import com.ixbefen.common.entries.Entry

class RedTextButtonEntry(val listener: (() -> Unit)?) : Entry<LogoutHolder>() {
    override fun createViewHolder(parent: ViewGroup): LogoutHolder {
        return LogoutHolder.inflate(parent)
    }
}
