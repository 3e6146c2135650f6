/*
 * Binds a rating entry to a row showing the user's avatar, the profile name, the rating index and
 * the percentile. When there is no avatar URL, the row shows up to two initials taken from the
 * name instead. The companion inflates the row layout and holds one cross-fade factory that all
 * instances share.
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
import com.ixbefen.core.common.setGone
import com.ixbefen.core.common.setVisible
import com.ixbefen.pf.R

class RatingMyRatingHolder(view: View): BaseViewHolder(view) {
    val avatar = itemView.findViewById<ImageView>(R.id.avatar)
    val title = itemView.findViewById<TextView>(R.id.title)
    val rating = itemView.findViewById<TextView>(R.id.rating)
    val initials = itemView.findViewById<TextView>(R.id.initials)
    val percentile = itemView.findViewById<TextView>(R.id.percentile)

    override fun bind(item: Entry<*>) {
        // Entries of any other type are ignored, so the row keeps whatever it showed before.
        if (item !is RatingMyRatingItemEntry) return

        // A null profile, a null avatar or an empty string all take the initials branch, and only
        // one of the avatar and initials views is visible at a time.
        if (item.rating.profile?.avatar.isNullOrEmpty()) {
            avatar.setGone()
            initials.setVisible()
            // Splitting on single spaces leaves empty pieces where spaces repeat, and the filter
            // drops them, so "Anna  Maria Petrova" gives "AM" from its first two words. A null
            // profile or name leaves the builder empty, and the initials view shows nothing.
            val splitted = item.rating.profile?.name?.split(" ")?.filter { it.isNotEmpty() }
            val stringBuilder = StringBuilder()
            splitted?.take(2)?.forEach {
                stringBuilder.append(it.firstOrNull())
            }
            initials.text = stringBuilder
        } else {
            avatar.setVisible()
            initials.setGone()
            Glide.with(itemView.context)
                .load(item.rating.profile?.avatar)
                .circleCrop()
                .transition(DrawableTransitionOptions.withCrossFade(factory))
                .into(avatar)
        }

        title.text = item.rating.profile?.name
        rating.text = item.rating.index.toString()

        // The percentile is shown as it is with a percent sign added, so 87 becomes "87%".
        percentile.text = "${item.rating.percentile}%"
    }

    companion object {
        fun inflate(parent: ViewGroup): RatingMyRatingHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.rating_my_rating_holder, parent, false)
            return RatingMyRatingHolder(view)
        }

        /**
         * One 100 ms cross-fade factory is built once and reused by every bound row. Enabling
         * cross-fade fades the previous drawable out as the new one fades in.
         */
        private var factory: DrawableCrossFadeFactory = DrawableCrossFadeFactory.Builder(100).setCrossFadeEnabled(true).build()
    }
}
