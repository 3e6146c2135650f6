/*
 * Renders a task claim row. bind(Entry) accepts only a ClaimItem and passes its TaskClaimEntity to
 * bind(claim), which callers may also call directly. That method fills in the state, text, number
 * and formatted timestamps, plus a person block with a round Glide avatar. It also sets a row
 * click that opens the claim URL in Chrome tabs, or shows a snackbar if the URL is not valid. Each
 * holder owns its own TimeUtil, while the crossfade factory in the companion is shared by every
 * instance.
 */
package com.ixbefen.pf.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.common.utils.TimeUtil
import com.ixbefen.common.utils.openChromeTabs
import com.ixbefen.common.utils.showSnackbar
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.setGone
import com.ixbefen.core.common.setVisible
import com.ixbefen.core.common.string
import com.ixbefen.domain.entities.TaskClaimEntity
import com.ixbefen.pf.R

class ClaimHolder(view: View) : BaseViewHolder(view) {

    val status: TextView = itemView.findViewById(R.id.status)

    val updatedAt: TextView = itemView.findViewById(R.id.updated_at)

    val createdAt: TextView = itemView.findViewById(R.id.created_at)

    val title: TextView = itemView.findViewById(R.id.title)

    val userName: TextView = itemView.findViewById(R.id.user_name)

    val number: TextView = itemView.findViewById(R.id.number)

    val avatar: ImageView = itemView.findViewById(R.id.avatar)

    val userLayout: ViewGroup = itemView.findViewById(R.id.user_layout)

    private val timeUtil = TimeUtil()

    companion object {
        fun inflate(parent: ViewGroup): ClaimHolder {

            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.claim_holder, parent, false)
            return ClaimHolder(view)
        }

        // A crossfade of 100 ms, shared by all ClaimHolder instances for avatar loads.
        private var factory: DrawableCrossFadeFactory = DrawableCrossFadeFactory.Builder(100)
            .setCrossFadeEnabled(true)
            .build()

    }

    override fun bind(item: Entry<*>) {
        if (item !is ClaimItem) return

        val claim = item.claim

        bind(claim)
    }

    fun bind(claim: TaskClaimEntity) {
        status.text = claim.stateName
        title.text = claim.text

        // With a null id the text becomes "№null", but the next line hides the view.
        number.text = "\u2116" + claim.id
        number.isVisible = claim.id != null

        createdAt.text = String.format(string(R.string.claim_created_at), timeUtil.format(claim.createdAt))

        updatedAt.text = String.format(string(R.string.claim_updated_at), timeUtil.format(claim.updatedAt))

        // The applicant takes priority; the executor is used only when the applicant is null. The
        // person branch always matches a non-null value, because it compares the value with
        // itself.
        when (val person = claim.applicant ?: claim.executor) {
            null -> {
                userLayout.setGone()
            }
            person -> {
                if (person.fullName.isNullOrBlank()) {
                    userLayout.setGone()
                } else {
                    // The load runs even for a blank avatar, and the next line then hides the
                    // image.
                    Glide.with(itemView.context)
                        .load(person.avatar)
                        .circleCrop()
                        .transition(
                            DrawableTransitionOptions.withCrossFade(factory)
                        )
                        .into(avatar)
                    avatar.isVisible = !person.avatar.isNullOrBlank()
                    userName.text = person.fullName

                    userLayout.setVisible()
                }
            }

        }
        // The listener is replaced on each bind and captures this claim, so a recycled holder
        // opens its latest claim's URL.
        itemView.onClick {
            // isValidUrl returns false for null, empty or malformed URLs, which leads to the
            // snackbar.
            if (!URLUtil.isValidUrl(claim.url)) {
                itemView.showSnackbar(
                    R.string.claim_url_is_empty
                )
            } else {
                itemView.context.openChromeTabs(claim.url)
            }
        }
    }

}
