package com.ixbefen.common.entries

import android.view.ViewGroup

/**
 * A person row: round avatar, name and a description line; tapping calls [onClick].
 */
data class UserEntry(
    val id: String?,
    val name: String?,
    val avatarUrl: String?,
    val description: String?,
    val onClick: (() -> Unit)? = null
) : Entry<UserHolder>() {
    override fun createViewHolder(parent: ViewGroup) = UserHolder.inflate(parent)
}
