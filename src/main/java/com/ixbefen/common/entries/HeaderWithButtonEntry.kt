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
    /** A title and button whose click comes as a trailing lambda (which would otherwise go to [onHelpClick]). */
    constructor(title: String?, buttonTitle: String?, clickListener: () -> Unit) : this(title, buttonTitle, clickListener, null, null)

    override fun createViewHolder(parent: ViewGroup) = HeaderWithButtonHolder.inflate(parent)
}
