/*
 * Renders one rating row. It shows either a Glide-loaded circular avatar or a placeholder icon,
 * then an optional header, the name, the percentile and an optional divider. A tap opens the
 * user's pager when the profile has an email. All holders share one crossfade factory.
 */
package com.ixbefen.pf.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.core.common.onClick
import com.ixbefen.core.ui.BaseActivity
import com.ixbefen.pf.R
import com.ixbefen.search.ui.fragments.UserPagerFragment

class RatingHolder(view: View): BaseViewHolder(view) {
    companion object {
        /**
         * The factory is shared by all holders and set to 100 ms; with cross-fade enabled, the old
         * image fades out while the new one fades in.
         */
        private var factory = DrawableCrossFadeFactory.Builder(100).setCrossFadeEnabled(true).build()
        fun inflate(parent: ViewGroup): RatingHolder =
            RatingHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.rating_holder, parent, false)
            )
    }

    val avatar = itemView.findViewById<ImageView>(R.id.avatar)
    val header = itemView.findViewById<TextView>(R.id.header)
    val title = itemView.findViewById<TextView>(R.id.title)
    val percentile = itemView.findViewById<TextView>(R.id.percentile)
    val divider = itemView.findViewById<View>(R.id.divider)

    override fun bind(item: Entry<*>) {
        if (item !is RatingItemEntry) return

        val profile = item.rating.profile
        if (profile?.avatar.isNullOrEmpty()) {
            // Clearing cancels any pending load on this recycled view, so a late image from a
            // previous row cannot replace the placeholder.
            Glide.with(itemView.context).clear(avatar)
            // CENTER keeps the placeholder icon at its natural size; photos use CENTER_CROP below.
            avatar.scaleType = ImageView.ScaleType.CENTER
            avatar.setImageResource(R.drawable.ic_person_new_24)
        } else {
            avatar.scaleType = ImageView.ScaleType.CENTER_CROP
            Glide.with(itemView.context)
                .load(profile?.avatar)
                .circleCrop()
                .transition(
                    DrawableTransitionOptions.withCrossFade(
                        factory
                    )
                )
                .into(avatar)
        }

        // A null header becomes empty text, so the view stays laid out rather than keeping old
        // text.
        header.text = item.text ?: ""
        title.text = profile?.name
        // The percentile is printed as given with a percent sign, for example 85 becomes "85%".
        percentile.text = "${item.rating.percentile}%"

        divider.visibility = if (item.showDivider) View.VISIBLE else View.GONE
        // Without a profile or email, the tap does nothing, but a listener is still set, so the
        // row stays clickable.
        itemView.onClick {
            profile?.email?.let {
                UserPagerFragment.Builder(it)
                    .go(itemView.context as BaseActivity)
            }
        }
    }
}
