/*
 * A list entry that carries a user's name, group, avatar, type and click handler, and inflates its
 * holder from the regular header layout.
 */
package com.ixbefen.search.ui.adapters.holders

import android.view.View
import android.view.ViewGroup
import com.ixbefen.common.entries.Entry
import com.ixbefen.search.R

data class UserHeaderEntry(
    val name: String?,
    val group: String?,
    val avatar: String?,
    val type: String?,
    val showAvatar: Boolean = true,
    val onClick: ((View) -> Unit)?
) : Entry<UserProfileHeaderHolder>() {

    override fun createViewHolder(parent: ViewGroup): UserProfileHeaderHolder {
        // The layout passed here is the only difference from UserHeaderBigEntry, and both use the
        // same holder class.
        return UserProfileHeaderHolder.inflate(parent, R.layout.user_header_holder)
    }
}
