/*
 * Binds a UserEntry into a name, a description that hides when empty, initials from the name, and
 * an avatar loaded with Glide as a circle. The row takes taps only when onClick is set.
 */
package com.ixbefen.common.entries

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.ixbefen.common.R
import com.ixbefen.common.utils.getInitials

class UserHolder(view: View) : BaseViewHolder(view) {

    val avatar: ImageView = view.findViewById(R.id.avatar)
    val initials: TextView = view.findViewById(R.id.initials)
    val name: TextView = view.findViewById(R.id.title)
    val description: TextView = view.findViewById(R.id.text)

    override fun bind(item: Entry<*>) {
        if (item !is UserEntry) return
        name.text = item.name
        description.text = item.description
        description.visibility = if (item.description.isNullOrEmpty()) View.GONE else View.VISIBLE
        initials.text = item.name.getInitials()
        // Cancels a pending load from this view's previous row, so an old avatar cannot arrive
        // late. The drawable is then cleared, leaving the avatar empty when the url is blank.
        Glide.with(avatar).clear(avatar)
        avatar.setImageDrawable(null)
        // A null or blank url skips loading.
        if (!item.avatarUrl.isNullOrBlank()) {
            Glide.with(avatar).load(item.avatarUrl).circleCrop().into(avatar)
        }
        val click = item.onClick
        if (click != null) itemView.setOnClickListener { click() } else itemView.setOnClickListener(null)
        // Needed because setOnClickListener(null) does not reset clickability.
        itemView.isClickable = click != null
    }

    companion object {
        fun inflate(parent: ViewGroup) = UserHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.user_holder_common, parent, false)
        )
    }
}
