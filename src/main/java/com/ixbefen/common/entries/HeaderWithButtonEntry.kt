package com.ixbefen.common.entries

import android.view.ViewGroup

/**
 * A section title with an optional text button on the right, and an optional [icon] after the
 * title that calls [onHelpClick].
 */
data class HeaderWithButtonEntry(
    val title: String?,
    val buttonTitle: String? = null,
    val clickListener: (() -> Unit)? = null,
    val icon: Int? = null,
    val onHelpClick: (() -> Unit)? = null
) : Entry<HeaderWithButtonHolder>() {
    override fun createViewHolder(parent: ViewGroup) = HeaderWithButtonHolder.inflate(parent)
}
