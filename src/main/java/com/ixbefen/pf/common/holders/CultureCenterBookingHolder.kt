/*
 * Binds a booking entry into a list row: the room photo or a fallback icon, the booking name, a
 * subtitle with the room name and the date and time range, and a status icon. The holder gets its
 * NavigationRouter by injection when it is built, and a tap on the row opens a booking preview
 * through it. Companion members inflate the row layout and map a status to its icon. The date
 * formatters and Glide options in the companion are shared by every instance.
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
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.BaseActivity
import com.ixbefen.domain.entities.Status
import com.ixbefen.pf.R
import com.ixbefen.pf.common.NavigationRouter
import com.ixbefen.pf.common.getAppInjector
import java.text.SimpleDateFormat
import javax.inject.Inject

class CultureCenterBookingHolder(view: View) : BaseViewHolder(view) {

  @Inject
  lateinit var navigationRouter: NavigationRouter

  private val image: ImageView = itemView.findViewById(R.id.image_view)
  private val statusIcon: ImageView = itemView.findViewById(R.id.status_icon)
  private val title: TextView = itemView.findViewById(R.id.title)
  private val subtitle: TextView = itemView.findViewById(R.id.subtitle)

  init {
    // Injecting in init sets the lateinit navigationRouter before any bind or click can read it.
    getAppInjector().inject(this)
  }

  override fun bind(item: Entry<*>) {
    // Any other entry type is ignored, so the views keep what they showed before.
    if (item !is CultureCenterBookingEntry) return

    val booking = item.booking
    val room = booking.room

    // A null room gives a null photo, which also takes this branch, so the !! below only runs when
    // room and photo are both present.
    if (room?.photo.isNullOrBlank()) {
      image.scaleType = ImageView.ScaleType.CENTER_INSIDE
      // Clearing first cancels any Glide load still pending from a recycled row, so it cannot
      // overwrite the fallback icon.
      Glide.with(itemView.context).clear(image)
      image.setImageResource(R.drawable.ic_room_24)
    } else {
      Glide.with(itemView.context)
          .load(room!!.photo)
          .transition(DrawableTransitionOptions.withCrossFade(factory))
          .apply(glideOptions)
          .into(image)
      image.scaleType = ImageView.ScaleType.CENTER_CROP
    }

    title.text = booking.name

    val dayText = booking.start?.let { DAY_FORMATTER.format(it) }
    val startText = booking.start?.let { TIME_FORMATTER.format(it) }
    val endText = booking.end?.let { TIME_FORMATTER.format(it) }

    // When there is a room name, it sits on its own line above the date range and is left out
    // otherwise.
    val roomText = if (booking.roomName.isNullOrBlank()) "" else "${booking.roomName}\n"
    subtitle.text = roomText + String.format(string(R.string.date_time_range), dayText, startText, endText)

    statusIcon.setImageResource(getStatusIcon(booking.status))

    // This needs the row's context to be a BaseActivity, because the cast throws otherwise.
    itemView.onClick {
      val context = itemView.context as BaseActivity
      navigationRouter.openRoomBookingPreview(context, booking)
    }
  }

  companion object {

    /**
     * Both formatters use the device's default locale and time zone.
     */
    private val DAY_FORMATTER = SimpleDateFormat("d MMMM")
    private val TIME_FORMATTER = SimpleDateFormat("HH:mm")

    /**
     * This gives a 100 ms crossfade; with crossfade enabled, the placeholder fades out while the
     * photo fades in.
     */
    protected var factory: DrawableCrossFadeFactory = DrawableCrossFadeFactory.Builder(100)
        .setCrossFadeEnabled(true)
        .build()

    protected val glideOptions = RequestOptions().apply {
      // The photo is cropped before its corners are rounded, so the rounding follows the final
      // bounds.
      this.transform(CenterCrop(), RoundedCorners(6f.dip()))
    }

    fun getStatusDescription(status: Status?): String? {
      return null
    }

    /**
     * Rejected and approved each have their own icon; every other status, including null, shows
     * the review icon.
     */
    fun getStatusIcon(status: Status?): Int {
      return when (status) {
        Status.RESERVATION_STATUS_REJECTED -> R.drawable.ic_cancel_red_24
        Status.RESERVATION_STATUS_APPROVED -> R.drawable.ic_approved_24
        else -> R.drawable.ic_review_24
      }
    }

    /**
     * The view is inflated with attachToRoot false, because the list attaches the row itself.
     */
    fun inflate(parent: ViewGroup): CultureCenterBookingHolder {
      return CultureCenterBookingHolder(
          LayoutInflater.from(parent.context)
              .inflate(R.layout.culture_center_booking_holder, parent, false)
      )
    }
  }
}
