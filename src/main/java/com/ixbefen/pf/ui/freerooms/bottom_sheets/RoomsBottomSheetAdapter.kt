/*
 * A RecyclerView adapter that draws a bottom sheet made of mixed rows: headers, filters, building
 * pickers, room rows and cards, switches, sliders and checkboxes. It keeps two lists. originalData
 * holds every item added, and data holds the items currently shown; the filter methods rebuild
 * data from originalData. onCreateViewHolder turns an item's numeric type into a holder.
 * onBindViewHolder picks a branch by holder class and casts the item at that position to the
 * matching item class. Click handlers change flags on the item objects themselves, call the item's
 * listener and ask RecyclerView to rebind. addItem does not notify, so a caller that adds rows
 * after display must trigger a refresh itself.
 */
package com.ixbefen.pf.ui.freerooms.bottom_sheets

import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixbefen.common.domain.toArrayList
import com.ixbefen.core.common.dp
import com.ixbefen.core.common.drawable
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.bottomsheets.DateFromToHolder
import com.ixbefen.core.ui.bottomsheets.HeaderHolder
import com.ixbefen.core.ui.bottomsheets.HorizontalChipsHolder
import com.ixbefen.core.ui.bottomsheets.Item
import com.ixbefen.core.ui.bottomsheets.NumberPickerHolder
import com.ixbefen.core.ui.bottomsheets.RangePickerHolder
import com.ixbefen.core.ui.bottomsheets.SimpleCheckboxHolder
import com.ixbefen.core.ui.bottomsheets.SimpleItemHolder
import com.ixbefen.core.ui.bottomsheets.SimpleSwitchHolder
import com.ixbefen.core.ui.bottomsheets.SimpleTitledItemHolder
import com.ixbefen.core.ui.bottomsheets.SliderHolder
import com.ixbefen.pf.R
import com.ixbefen.pf.ui.freerooms.bottom_sheets.holders.BottomSheetBuildingHolder
import com.ixbefen.pf.ui.freerooms.bottom_sheets.holders.BottomSheetFilterHolder
import com.ixbefen.pf.ui.freerooms.bottom_sheets.holders.BottomSheetSubtitleHolder
import com.ixbefen.pf.ui.freerooms.bottom_sheets.holders.MascotHolder
import com.ixbefen.pf.ui.freerooms.bottom_sheets.holders.RoomCardHolder
import com.ixbefen.pf.ui.freerooms.bottom_sheets.holders.RoomHolder
import com.ixbefen.pf.ui.freerooms.bottom_sheets.holders.RoomsEnumHolder
import com.ixbefen.pf.ui.freerooms.bottom_sheets.holders.SmallTitleHolder
import com.ixbefen.pf.ui.freerooms.bottom_sheets.holders.TitleSubtitleHolder

open class RoomsBottomSheetAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the list RecyclerView sees: getItemCount, getItemViewType and every bind read it. The
     * filter methods replace it with a new list object, so references to the old list go stale.
     */
    protected var data = ArrayList<Item>()
    /**
     * Holds every item added and not removed. Filtering only reads it, which lets a later empty
     * query bring back all rows.
     */
    private val originalData = ArrayList<Item>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // viewType is the Item.type value returned by getItemViewType. Types 5 and 11 both create
        // SimpleCheckboxHolder, and 15 and 17 both create RoomHolder, so binding later tells those
        // items apart by their class.
        return when (viewType) {
            1 -> {
                SimpleTitledItemHolder(parent)
            }
            2 -> {
                HorizontalChipsHolder(parent)
            }
            3 -> {
                RangePickerHolder(parent)
            }
            4 -> {
                DateFromToHolder(parent)
            }
            5 -> {
                SimpleCheckboxHolder(parent)
            }
            6 -> {
                SimpleItemHolder(parent)
            }
            7 -> {
                SimpleSwitchHolder(parent)
            }
            8 -> {
                SliderHolder(parent)
            }
            9 -> {
                NumberPickerHolder(parent)
            }
            10 -> {
                HeaderHolder(parent)
            }
            11 -> {
                SimpleCheckboxHolder(parent)
            }
            12 -> {
                BottomSheetBuildingHolder(parent)
            }
            13 -> {
                BottomSheetFilterHolder(parent)
            }
            14 -> {
                BottomSheetSubtitleHolder(parent)
            }
            15 -> {
                RoomHolder(parent)
            }
            16 -> {
                MascotHolder(parent)
            }
            17 -> {
                RoomHolder(parent)
            }
            18 -> {
                RoomCardHolder(parent)
            }
            19 -> {
                RoomsEnumHolder(parent)
            }
            20 -> {
                SmallTitleHolder(parent)
            }
            21 -> {
                TitleSubtitleHolder(parent)
            }
            else -> {
                // An item whose type is not 1 through 21 makes row creation throw.
                throw Exception("No view found")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch casts data[position] with as? and returns when the item is not the expected
        // class. In that case the recycled view keeps whatever it showed before.
        when (holder) {
            is SmallTitleHolder -> {
                val item = data[position] as? BottomSheetItems.SmallTitleItem ?: return
                holder.title.text = item.text
            }
            is TitleSubtitleHolder -> {
                val item = data[position] as? BottomSheetItems.TitleSubtitleItem ?: return
                holder.title.text = item.title
                holder.subtitle.text = item.subtitle
            }
            is MascotHolder -> {
                val item = data[position] as? BottomSheetItems.MascotItem ?: return
                holder.img.setImageDrawable(drawable(item.drawable))
                holder.title.text = item.title
                holder.subtitle.text = item.subtitle
            }
            is RoomsEnumHolder -> {
                val rie = data[position] as? BottomSheetItems.RoomItemEnum ?: return
                holder.title.text = rie.group

                // Joins room full names with ", " between them but not after the last. For
                // example, rooms A, B and C give "A, B, C", and an empty room list gives an empty
                // subtitle.
                var s = ""
                rie.rooms.forEachIndexed { index, room ->
                    s += room.fullName
                    if (index != rie.rooms.size - 1) {
                        s += ", "
                    }
                }
                holder.subtitle.text = s

                holder.itemView.onClick {
                    rie.onClick()
                }
            }
            is RoomCardHolder -> {
                val item = data[position] as? BottomSheetItems.EventRoomCardItem ?: return
                holder.roomType.text = item.room.typeRaw
                holder.roomCode.text = item.room.code
                holder.roomAddress.text = item.room.address

                // Uses only the first image. If the image list is null or empty, the preview is
                // hidden and the idle view is shown in its place.
                val url = item.room.images?.getOrNull(0)
                url?.let {
                    holder.preview.isVisible = true
                    holder.idle.isVisible = false
                    Glide.with(holder.preview.context).load(it).optionalCenterCrop().into(holder.preview)
                } ?: kotlin.run {
                    holder.preview.isVisible = false
                    holder.idle.isVisible = true
                }

                holder.itemView.onClick {
                    item.onClick()
                }
            }
            is RoomHolder -> {
                // RoomHolder serves both RoomItem and EventRoomItem. The first cast that succeeds
                // picks the branch, and an item of neither class skips binding.
                when (val item = (data[position] as? BottomSheetItems.RoomItem) ?: (data[position] as? BottomSheetItems.EventRoomItem) ?: return) {
                    is BottomSheetItems.RoomItem -> {
                        holder.title.text = item.room.fullName

                        // Each present part is added with a leading ", ", then one leading ", " is
                        // stripped. For example, with no auditorium type, seats "30", no sockets
                        // and a projector, the text builds as ", 30 <seats>,
                        // <projector_available>" and shows "30 <seats>, <projector_available>".
                        val builder = StringBuilder()
                        item.room.auditorium_type?.let {
                            builder.append(it)
                        }
                        // find returns the first facility of that type. A missing facility or a
                        // null stringValue adds nothing.
                        val seats = item.room.facilities?.find { it?.type == "FACILITY_SEAT" }?.stringValue
                        seats?.let {
                            builder.append(", " + it + " " + string(R.string.seats))
                        }
                        val sockets = item.room.facilities?.find { it?.type == "FACILITY_SOCKET" }?.stringValue
                        sockets?.let {
                            builder.append(", " + it + " " + string(R.string.sockets))
                        }
                        // The projector text is added only when booleanValue is true; false or a
                        // missing facility adds nothing.
                        val projector = item.room.facilities?.find { it?.type == "FACILITY_PROJECTOR" }?.booleanValue
                        projector?.let {
                            if (it) {
                                builder.append(", " + string(R.string.projector_available))
                            }
                        }
                        val description = builder.toString().removePrefix(", ")

                        holder.itemView.onClick {
                            item.onClick()
                        }

                        holder.subtitle.text = description
                    }
                    is BottomSheetItems.EventRoomItem -> {
                        holder.title.text = item.room.code
                        val description = item.room.typeRaw

                        holder.itemView.onClick {
                            item.onClick()
                        }

                        holder.subtitle.text = description
                    }
                }
            }
            is BottomSheetBuildingHolder -> {
                val building = data[position] as? BottomSheetItems.BottomSheetBuilding ?: return
                holder.text.text = building.text
                holder.subtitle.text = building.subtitle
                // A distance of zero or less shows no distance text.
                if (building.distance > 0) {
                    holder.distance.text = "${building.distance} ${string(R.string.meters)}"
                } else {
                    holder.distance.text = ""
                }
                // Sets the icon from the stored selected flag, so a recycled row shows this
                // building's state and not the previous one.
                holder.checkbox.setImageResource(if (!building.selected) R.drawable.ic_checkbox_unchecked_24 else R.drawable.ic_done_circle_blue_24)

                holder.itemView.onClick {
                    // The flag is flipped on the item object, which is the same instance held in
                    // originalData, so the choice survives filtering.
                    building.selected = !building.selected
                    holder.checkbox.setImageResource(if (building.selected) R.drawable.ic_done_circle_blue_24 else R.drawable.ic_checkbox_unchecked_24)

                    // Another building counts as different when its text differs and it is
                    // currently selected. Two buildings with the same text are never cleared
                    // against each other.
                    fun BottomSheetItems.BottomSheetBuilding.isDifferentBuilding(
                        building: BottomSheetItems.BottomSheetBuilding,
                    ) = this.text != building.text && this.selected

                    // Selecting a building deselects every other selected building
                    data.forEachIndexed { index, item ->
                        when (item) {
                            is BottomSheetItems.BottomSheetBuilding -> {
                                // Others are cleared only when the clicked building has just
                                // become selected; deselecting leaves the rest alone.
                                // return@forEachIndexed acts as a continue, so the loop goes on
                                // over every item.
                                if (item.isDifferentBuilding(building) && building.selected) {
                                    item.selected = false
                                    data[index] = item
                                    return@forEachIndexed
                                }
                            }
                            else -> {
                                return@forEachIndexed
                            }
                        }
                    }

                    // The listener receives the building, the position captured at bind time and
                    // the new state after the other selections are cleared. The full refresh that
                    // follows redraws every cleared checkmark.
                    building.listener(building, position, building.selected)
                    notifyItemChanged(position)
                    notifyDataSetChanged()
                }
            }
            is BottomSheetSubtitleHolder -> {
                val subtitle = data[position] as? BottomSheetItems.BottomSheetSubtitle ?: return
                holder.text.text = subtitle.text
            }
            is BottomSheetFilterHolder -> {
                val filter = data[position] as? BottomSheetItems.BottomSheetFilter ?: return
                holder.text.text = filter.title
                // Without a drawable the image is hidden and the start margin is dropped, so the
                // text lines up with the row edge; a recycled row gets both back with a drawable.
                val layoutParams = holder.text.layoutParams as ViewGroup.MarginLayoutParams
                if (filter.icon != null) {
                    holder.img.isVisible = true
                    holder.img.setImageDrawable(drawable(filter.icon))
                    // dp(16f) converts 16 dp to pixels for the current display.
                    layoutParams.marginStart = dp(16f).toInt()
                } else {
                    holder.img.isVisible = false
                    layoutParams.marginStart = 0
                }
                holder.text.layoutParams = layoutParams
                // The icon comes from the stored isChecked flag, so recycled rows show the right
                // state.
                holder.checkbox.setImageResource(if (!filter.isChecked) R.drawable.ic_checkbox_unchecked_24 else R.drawable.ic_done_circle_blue_24)

                holder.itemView.onClick {
                    // Filters toggle independently; unlike buildings, checking one leaves the
                    // others as they are.
                    filter.isChecked = !filter.isChecked
                    holder.checkbox.setImageResource(if (filter.isChecked) R.drawable.ic_done_circle_blue_24 else R.drawable.ic_checkbox_unchecked_24)

                    filter.listener(filter, position, filter.isChecked)
                    // The rebind redraws this row from the updated item.
                    notifyItemChanged(position)
                }
            }
            is SimpleTitledItemHolder -> {
                val item = data[position] as? Item.SimpleTitledItem ?: return
                holder.title.text = item.title
                holder.text.text = item.text

                holder.itemView.onClick {
                    // The callback receives the item and the position captured when the row was
                    // bound.
                    item.onClick(item, position)
                }
            }
            is HorizontalChipsHolder -> {
                val chips = data[position] as? Item.HorizontalChips ?: return
                // The chips row shows a nested list driven by the adapter stored on the item, so
                // the chip state lives in that adapter.
                holder.recycler.adapter = chips.adapter
                holder.title.text = chips.title
            }
            is DateFromToHolder -> {
                val dateFromTo = data[position] as? Item.DateFromTo ?: return
                holder.dateFromTitle.text = dateFromTo.titleFrom
                holder.dateToTitle.text = dateFromTo.titleTo
                // The listener and both dates are applied on every bind, so a recycled holder
                // shows this item's range.
                holder.setListener(dateFromTo.listener)
                holder.setDateFrom(dateFromTo.currentTimeFrom)
                holder.setDateTo(dateFromTo.currentTimeTo)
            }
            is SimpleCheckboxHolder -> {
                // Both checkbox item classes share this holder. Any other item class bound here
                // leaves the row as it was.
                when (val item = data[position]) {
                    is Item.SimpleCheckbox -> {
                        // The lambda flips the stored flag and reports the new value. bindCheckbox
                        // then rebinds the row so the icon follows.
                        holder.bindCheckbox(position, item.text, item.selected) {
                            item.selected = !item.selected
                            item.listener(item, position, item.selected)
                        }
                    }
                    is Item.SimpleCheckboxMultiline -> {
                        // The multiline variant lets the text wrap to at most 10 lines.
                        holder.text.maxLines = 10
                        holder.bindCheckbox(position, item.text, item.selected) {
                            item.selected = !item.selected
                            item.listener(item, position, item.selected)
                        }
                    }
                    else -> {}
                }
            }
            is SimpleItemHolder -> {
                val item = data[position] as? Item.SimpleItem ?: return
                holder.text.text = item.text
            }
            is SimpleSwitchHolder -> {
                val simpleSwitch = data[position] as? Item.SimpleSwitch ?: return
                holder.switch.text = simpleSwitch.text
                // Setting isChecked fires OnCheckedChangeListener, so the old listener is removed
                // first. Otherwise restoring this item's state would report a change to the item
                // previously bound to the recycled view.
                holder.switch.setOnCheckedChangeListener(null)
                holder.switch.isChecked = simpleSwitch.selected
                holder.switch.setOnCheckedChangeListener { _, isChecked ->
                    simpleSwitch.selected = isChecked
                    simpleSwitch.listener(simpleSwitch, position, isChecked)
                }
            }
            is SliderHolder -> {
                val slider = data[position] as? Item.Slider ?: return
                holder.title.text = slider.title
                holder.slider.max = slider.max
                holder.slider.progress = slider.currentMax
                // rangeText is a format pattern filled with the value. For example, a pattern "up
                // to %d" with currentMax 30 shows "up to 30".
                holder.range.text = slider.rangeText.format(slider.currentMax)
                // setOnSeekBarChangeListener replaces the previous listener, so a recycled slider
                // reports only to the item bound last.
                holder.slider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                        // Only drags by the user are reported. Changes made in code, such as
                        // setting progress during bind, pass fromUser as false and are ignored.
                        if (fromUser) {
                            slider.listener(slider, position, progress)
                            holder.range.text = slider.rangeText.format(progress)
                        }
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {
                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                    }
                })
            }
            is HeaderHolder -> {
                val headers = data[position] as? Item.Header ?: return
                holder.title.text = headers.text
            }
        }
    }

    /**
     * This extension is declared inside the adapter so it can call notifyItemChanged. It casts the
     * receiver to SimpleCheckboxHolder and so throws for any other holder; it is only called from
     * the SimpleCheckboxHolder branch.
     */
    private fun RecyclerView.ViewHolder.bindCheckbox(
        position: Int,
        text: String,
        selected: Boolean,
        onItemClick: () -> Unit,
    ) {
        this as SimpleCheckboxHolder

        this.text.text = text
        checkbox.setImageResource(if (selected) R.drawable.ic_done_circle_blue_24 else R.drawable.ic_checkbox_unchecked_24)

        this.itemView.onClick {
            // The callback runs first so the item's flag is already updated when the rebind
            // redraws the icon from it.
            onItemClick()
            notifyItemChanged(position)
        }
    }

    /**
     * The item is added to both lists. RecyclerView is not notified, so the caller must notify
     * once it has finished adding rows.
     */
    fun addItem(item: Item) {
        data.add(item)
        originalData.add(item)
    }

    /**
     * Empties both lists, so a later filter has nothing to restore.
     */
    fun clear() {
        data.clear()
        originalData.clear()
        notifyDataSetChanged()
    }

    /**
     * Removes the first element equal to the item from each list, then redraws everything.
     */
    fun removeItem(item: Item) {
        data.remove(item)
        originalData.remove(item)
        notifyDataSetChanged()
    }

    /**
     * The text only decides whether filtering happens: null or empty restores every item, and any
     * other value keeps the items the predicate accepts. The text itself is never passed to the
     * predicate.
     */
    fun filter(text: String?, predicate: (Item) -> Boolean) {
        data.clear()

        if (text.isNullOrEmpty()) {
            data.addAll(originalData)
        } else {
            originalData.forEach {
                if (predicate(it)) {
                    data.add(it)
                }
            }
        }

        // toSet removes items that are equal while keeping the order of first occurrence. The
        // resulting list replaces data as a new object.
        data = data.toSet().toList().toArrayList() ?: ArrayList()

        notifyDataSetChanged()
    }

    // Predicates receive the item and the one following it (null for the last item)
    fun filterWithPostProcess(
        text: String?,
        predicate: (Item, Item?) -> Boolean,
        predicatePost: ((Item, Item?) -> Boolean)? = null,
    ) {
        data.clear()

        // This stays null when the query is empty or no second predicate is given, and the
        // first-pass result is then used.
        var postFiltered: ArrayList<Item>? = null

        if (text.isNullOrEmpty()) {
            data.addAll(originalData)
        } else {
            originalData.forEachIndexed { index, item ->
                if (predicate(item, originalData.getOrNull(index + 1))) {
                    data.add(item)
                }
            }

            postFiltered = predicatePost?.let { predicate ->
                val res = arrayListOf<Item>()

                // The second pass sees neighbours in the first-pass result, not in the original
                // list. For example, from original [H1, R1, H2, R2] with a first pass keeping [H1,
                // H2, R2], the post predicate for H1 receives H2.
                data.forEachIndexed { index, item ->
                    if (predicate(item, data.getOrNull(index + 1))) {
                        res.add(item)
                    }
                }

                res
            }
        }

        // Whichever list wins is deduplicated in order and replaces data.
        data = (postFiltered ?: data).toSet().toList().toArrayList() ?: ArrayList()

        notifyDataSetChanged()
    }

    /**
     * The returned value must be one of the numbers onCreateViewHolder maps, otherwise creating
     * the row throws.
     */
    override fun getItemViewType(position: Int) = data[position].type

    override fun getItemCount() = data.size
}
