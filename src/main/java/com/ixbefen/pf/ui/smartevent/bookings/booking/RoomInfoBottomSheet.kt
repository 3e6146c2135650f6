/*
 * Shows a room's details as two-line rows in a RecyclerView: the address if there is one, then the
 * facilities, then a divider with margins. A facility whose boolValue is true is shown with the
 * localized "yes". Otherwise its strValue is shown unless that value is null or "0", so a value of
 * "12" appears while a false flag with "0" is hidden. skipCollapsed makes the sheet skip its
 * collapsed state.
 */
package com.ixbefen.pf.ui.smartevent.bookings.booking

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixbefen.common.BaseRecyclerAdapter
import com.ixbefen.common.entries.DividerEntry
import com.ixbefen.common.entries.TwoTextLinesItemEntry
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.widgets.BottomSheet
import com.ixbefen.domain.entities.EventRoomEntity
import com.ixbefen.pf.R

class RoomInfoBottomSheet(context: Context, val room: EventRoomEntity) : BottomSheet(context) {

    init {
        skipCollapsed = true
    }

    override fun getView(): View {
        val data = ArrayList<Any>()
        room.address?.let {
            data.add(TwoTextLinesItemEntry(string(R.string.address), it))
        }
        room.facilities?.forEach {
            if (it.boolValue == true) {
                data.add(TwoTextLinesItemEntry(it.caption, string(R.string.yes)))
            } else if (it.strValue != null && it.strValue != "0")
                data.add(TwoTextLinesItemEntry(it.caption, it.strValue))
        }
        data.add(DividerEntry(useMargins = true))

        // The RecyclerView is created in code, with no layout inflated, and is the sheet's whole
        // content.
        val recycler = RecyclerView(context)
        recycler.layoutManager = LinearLayoutManager(recycler.context)
        recycler.adapter = BaseRecyclerAdapter(data)
        return recycler
    }

    override fun getBottomView(): View? {
        return null
    }
}
