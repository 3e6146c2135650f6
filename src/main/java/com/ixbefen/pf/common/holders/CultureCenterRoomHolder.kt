/*
 * Shows one CultureCenterRoom entry as a card. The room code and capacity fill the two text views.
 * Glide loads the photo with a cross-fade and a centre-crop plus rounded-corner transform. A tap
 * opens EventRoomBookingFragment for that room. The cross-fade factory and request options live in
 * the companion, so every holder reuses the same instances.
 */
package com.ixbefen.pf.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.core.common.dip
import com.ixbefen.core.common.onClick
import com.ixbefen.core.ui.BaseActivity
import com.ixbefen.pf.R
import com.ixbefen.pf.ui.smartevent.bookings.booking.EventRoomBookingFragment
import java.util.Date

class CultureCenterRoomHolder(view: View) : BaseViewHolder(view) {

    private val image = itemView.findViewById<ImageView>(R.id.image_view)
    private val title = itemView.findViewById<TextView>(R.id.title)
    private val subtitle = itemView.findViewById<TextView>(R.id.subtitle)

    override fun bind(item: Entry<*>) {
        if(item !is CultureCenterRoom) return
        val room = item.room
        title.text = room.code
        subtitle.text = room.capacity
        Glide.with(itemView.context)
            .load(room.photo)
            .transition(
                DrawableTransitionOptions.withCrossFade(factory)
            )
            .apply(glideOptions)
            .into(image)
        // The handler is replaced on each bind, so it always uses the room bound last. The Date is
        // created at tap time, not bind time. The cast requires the item view's context to be a
        // BaseActivity.
        itemView.onClick {
            EventRoomBookingFragment.Builder(room, Date()).go(itemView.context as BaseActivity)
        }
    }

    companion object {
        /**
         * The cross-fade lasts 100 ms. With cross-fade enabled, the previous drawable fades out
         * while the new one fades in.
         */
        protected var factory = DrawableCrossFadeFactory.Builder(100)
            .setCrossFadeEnabled(true)
            .build()

        /**
         * Centre-crop runs before the corners are rounded, so the corners sit on the cropped
         * image. The radius comes from dip(8f).
         */
        protected val glideOptions = RequestOptions().apply{
            transform(CenterCrop(), RoundedCorners(dip(8f)))
        }

        fun inflate(parent: ViewGroup): CultureCenterRoomHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.culture_center_room, parent, false)
            return CultureCenterRoomHolder(view)
        }
    }
}
