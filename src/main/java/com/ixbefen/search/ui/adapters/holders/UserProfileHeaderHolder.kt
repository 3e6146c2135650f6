/*
 * Fills a profile header from either UserHeaderEntry or UserHeaderBigEntry through one private
 * bind, so both render the same way. It hides blank group and type lines, shows an avatar or
 * initials, and wires the avatar and name taps. The SearchBridge used for name taps is injected in
 * init from the search component.
 */
package com.ixbefen.search.ui.adapters.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.common.utils.componentProvider
import com.ixbefen.common.utils.getInitials
import com.ixbefen.search.R
import com.ixbefen.search.di.SearchComponentProvider
import com.ixbefen.search.domain.interfaces.SearchBridge
import com.ixbefen.search.utils.typeTitle
import javax.inject.Inject

/**
 * The header of a person, group or auditorium: avatar (or initials), name, description and type.
 * Binds UserHeaderEntry and UserHeaderBigEntry; the layout decides the size.
 */
class UserProfileHeaderHolder(view: View) : BaseViewHolder(view) {

    /**
     * Set only if init finds a search component; otherwise it stays uninitialised and name taps do
     * nothing.
     */
    @Inject
    lateinit var searchBridge: SearchBridge

    private val avatarLayout: View = view.findViewById(R.id.avatar_layout)
    private val avatar: ImageView = view.findViewById(R.id.avatar)
    private val initials: TextView = view.findViewById(R.id.initials)
    private val name: TextView = view.findViewById(R.id.name)
    private val group: TextView = view.findViewById(R.id.group)
    private val type: TextView = view.findViewById(R.id.type)

    init {
        // Runs at construction, before any bind. The ?. chain skips injection when no provider or
        // component is available.
        componentProvider<SearchComponentProvider>()?.provideSearchComponent()?.inject(this)
    }

    override fun bind(item: Entry<*>) {
        // Any other entry leaves the views as they were.
        when (item) {
            is UserHeaderEntry -> bind(item.name, item.group, item.avatar, item.type, item.showAvatar, item.onClick)
            is UserHeaderBigEntry -> bind(item.name, item.group, item.avatar, item.type, item.showAvatar, item.onClick)
        }
    }

    private fun bind(
        name: String?,
        group: String?,
        avatarUrl: String?,
        type: String?,
        showAvatar: Boolean,
        onClick: ((View) -> Unit)?
    ) {
        this.name.text = name
        this.group.text = group
        this.group.visibility = if (group.isNullOrBlank()) View.GONE else View.VISIBLE
        val typeText = typeTitle(type)
        this.type.text = typeText
        this.type.visibility = if (typeText.isNullOrBlank()) View.GONE else View.VISIBLE

        avatarLayout.visibility = if (showAvatar) View.VISIBLE else View.GONE
        initials.text = name.getInitials()
        // The previous load is cleared and the image emptied on every bind because holders are
        // reused. Initials are set each time, whatever the avatar.
        Glide.with(avatar).clear(avatar)
        avatar.setImageDrawable(null)
        if (showAvatar && !avatarUrl.isNullOrBlank()) {
            Glide.with(avatar).load(avatarUrl).circleCrop().into(avatar)
        }
        if (onClick != null) {
            avatarLayout.setOnClickListener { onClick(it) }
        } else {
            // setOnClickListener(null) leaves the view clickable, so clickable is cleared too; a
            // reused header from a tappable row then stops reacting.
            avatarLayout.setOnClickListener(null)
            avatarLayout.isClickable = false
        }

        // Taps on the name are counted by the app (it opens a hidden menu after several).
        this.name.setOnClickListener {
            // The isInitialized check skips the call when injection did not happen in init.
            if (::searchBridge.isInitialized) searchBridge.onUserHeaderClick(it.context)
        }
    }

    companion object {
        fun inflate(parent: ViewGroup, layout: Int): UserProfileHeaderHolder =
            UserProfileHeaderHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }
}
