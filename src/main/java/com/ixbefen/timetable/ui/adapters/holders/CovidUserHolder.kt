/*
 * Shows one student of a COVID risk group and opens their profile through TimetableBridge. The
 * holder injects itself from the timetable component when it is created. If no
 * TimetableComponentProvider is found, injection is skipped and timetableBridge stays unset. Each
 * bind resets the subtitle, the avatar and the click listener, because a recycled holder still
 * carries the previous student's state.
 */
package com.ixbefen.timetable.ui.adapters.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.common.utils.componentProvider
import com.ixbefen.common.utils.getInitials
import com.ixbefen.core.common.bind
import com.ixbefen.core.ui.BaseActivity
import com.ixbefen.timetable.databinding.CovidUserHolderBinding
import com.ixbefen.timetable.di.TimetableComponentProvider
import com.ixbefen.timetable.domain.interfaces.TimetableBridge
import javax.inject.Inject

/**
 * A student of a class: avatar (or initials), name and description. A tap opens the profile.
 */
class CovidUserHolder(private val binding: CovidUserHolderBinding) : BaseViewHolder(binding.root) {

    @Inject
    lateinit var timetableBridge: TimetableBridge

    init {
        componentProvider<TimetableComponentProvider>()?.provideTimetableComponent()
            ?.inject(this)
    }

    override fun bind(item: Entry<*>) {
        if (item !is CovidUserEntry) return
        val user = item.user

        binding.name bind user.fullName
        // The subtitle prefers a non-blank description and falls back to the email. It is hidden
        // only when both are null or blank.
        binding.subtitle bind (user.description?.takeUnless { it.isBlank() } ?: user.email)
        binding.subtitle.visibility =
            if (user.description.isNullOrBlank() && user.email.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.avatarName.text = user.fullName.getInitials()

        // Cancelling the load still running for the previous student and clearing the old image
        // first keeps a slow request from showing in the wrong row.
        Glide.with(binding.avatar).clear(binding.avatar)
        binding.avatar.setImageDrawable(null)
        // Initials show only when there is no avatar URL; with a URL they are hidden while the
        // image loads.
        if (!user.avatarUrl.isNullOrBlank()) {
            binding.avatarName.visibility = View.GONE
            Glide.with(binding.avatar).load(user.avatarUrl).circleCrop().into(binding.avatar)
        } else {
            binding.avatarName.visibility = View.VISIBLE
        }

        val email = user.email
        // Without an email the listener is removed and the row is made non-clickable, so a tap
        // does nothing.
        if (!email.isNullOrBlank()) {
            itemView.setOnClickListener {
                timetableBridge.openUser(itemView.context as? BaseActivity, email)
            }
        } else {
            itemView.setOnClickListener(null)
        }
        itemView.isClickable = !email.isNullOrBlank()
    }

    companion object {
        fun inflate(parent: ViewGroup) = CovidUserHolder(
            CovidUserHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
