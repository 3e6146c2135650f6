/*
 * Binds a large room card: a day schedule built from the room's slot strings, plus the room's
 * code, capacity, type and photo. bind parses each slot with the booking slider's shared formatter
 * into a start and end pair, sets the schedule view's hour range and current-time marker, and then
 * scrolls it. A tap on the card or on its schedule opens the room booking screen for the entry's
 * room and date. Companion members hold the shared Glide crossfade and crop options and the
 * inflater.
 */
package com.ixbefen.pf.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.common.utils.isToday
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.setGone
import com.ixbefen.core.common.setVisible
import com.ixbefen.core.ui.BaseActivity
import com.ixbefen.pf.R
import com.ixbefen.pf.ui.smartevent.bookings.booking.EventRoomBookingFragment
import com.ixbefen.pf.ui.views.RoomScheduleView
import java.util.Date

class CultureCenterRoomBigHolder(view: View) : BaseViewHolder(view) {

  val image: ImageView = itemView.findViewById(R.id.image_view)
  val title: TextView = itemView.findViewById(R.id.title)
  val subtitle: TextView = itemView.findViewById(R.id.subtitle)
  /**
   * The slider is turned off once, when the holder is built, and stays off through every rebind.
   */
  val scheduleView: RoomScheduleView = itemView.findViewById<RoomScheduleView>(R.id.schedule_view).also {
    it.showSlider = false
  }
  val header: TextView = itemView.findViewById(R.id.header)


  override fun bind(item: Entry<*>) {
    if (item !is CultureCenterRoomBigEntry) return
    val room = item.room
    // When the room has no schedule, bind stops here and leaves every view as it was.
    val schedule = room.schedule ?: return

    val currentDate = item.currentDate

    // Unparsable slot boundaries fall back to the current moment
    val resultSchedule = mutableListOf<Pair<Date, Date>>()
    schedule.forEach {
      val start = try {
        CultureCenterRoomBookingSlider.DATE_FORMATTER.parse(it.start)
      } catch (e: Throwable) {
        Date()
      }
      val end = try {
        CultureCenterRoomBookingSlider.DATE_FORMATTER.parse(it.end)
      } catch (e: Throwable) {
        Date()
      }
      // The pairs keep the same order as the room's slots, one pair per slot.
      resultSchedule.add(start to end)
    }

    // The current-time marker shows only when isToday holds for the entry's date.
    scheduleView.showCurrentTime = currentDate.isToday()
    scheduleView.minHour = room.minHour
    scheduleView.maxHour = room.maxHour
    scheduleView.setSchedule(resultSchedule)
    scheduleView.scrollToCurrentTime()

    title.text = room.code
    // Visibility is set on both branches so that a recycled card cannot keep the previous room's
    // state.
    if (room.capacity.isNullOrEmpty()) setGone(subtitle) else {
      setVisible(subtitle)
      subtitle.text = room.capacity
    }
    header.text = room.typeRaw

    val photo = room.photo

    if (photo.isNullOrEmpty()) setGone(image) else {
      setVisible(image)
      Glide.with(itemView.context)
          .load(photo)
          .transition(DrawableTransitionOptions.withCrossFade(factory))
          .apply(glideOptions)
          .into(image)
    }

    // Both listeners share one callback, so a tap on the schedule opens the same booking screen as
    // a tap on the card.
    val openRoomPreviewCallback: (View) -> Unit = {
      EventRoomBookingFragment.Builder(room, item.currentDate)
          .go(itemView.context as BaseActivity)
    }

    itemView.onClick(openRoomPreviewCallback)
    scheduleView.onClick(openRoomPreviewCallback)
  }

  companion object {

    /**
     * This gives a 100 ms crossfade from the placeholder to the loaded photo.
     */
    protected var factory: DrawableCrossFadeFactory = DrawableCrossFadeFactory.Builder(100)
        .setCrossFadeEnabled(true)
        .build()

    protected val glideOptions = RequestOptions().apply {
      // The photo is only center-cropped here, without the rounded corners that the booking row
      // adds.
      this.transform(CenterCrop())
    }

    /**
     * The view is inflated with attachToRoot false, because the list attaches the card itself.
     */
    fun inflate(parent: ViewGroup): CultureCenterRoomBigHolder {
      return CultureCenterRoomBigHolder(
          LayoutInflater.from(parent.context).inflate(R.layout.culture_center_room_big, parent, false)
      )
    }
  }
}
