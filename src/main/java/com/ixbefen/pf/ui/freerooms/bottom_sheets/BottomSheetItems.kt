/*
 * Models the rows of the free-rooms bottom sheet list. Each data class passes its own integer type
 * code to the Item base, so a list adapter can pick a view layout for each row. The building and
 * filter rows keep their selection state in a mutable field and carry a callback that receives the
 * item, its list position and a Boolean.
 */
package com.ixbefen.pf.ui.freerooms.bottom_sheets

import com.ixbefen.core.ui.bottomsheets.Item
import com.ixbefen.domain.entities.EventRoomEntity
import com.ixbefen.domain.entities.RoomsFreeRoomEntity

object BottomSheetItems {
    /**
     * Every row class reads its code from one of these constants, so each value must stay
     * distinct; the numbers do not follow declaration order.
     */
    const val TYPE_ROOM_ITEM = 15
    const val TYPE_SUBTITLE = 14
    const val TYPE_BUILDING_CARD = 12
    const val TYPE_FILTER_CARD = 13
    const val TYPE_MASCOT = 16
    const val TYPE_EVENT_ROOM_ITEM = 17
    const val TYPE_EVENT_ROOM_CARD = 18
    const val TYPE_EVENT_ROOM_ENUM = 19
    const val TYPE_SMALL_TITLE = 20
    const val TYPE_TITLE_SUBTITLE = 21


    data class BottomSheetSubtitle(
        val text: String,
    ) : Item(type = TYPE_SUBTITLE)

    /**
     * The generated equals compares all constructor fields, including the listener lambda, so two
     * otherwise identical rows differ when built with different lambda instances.
     */
    data class BottomSheetBuilding(
        val text: String,
        val subtitle: String,
        val distance: Int,
        var selected: Boolean,
        val listener: (BottomSheetBuilding, position: Int, Boolean) -> Unit
    ) : Item(type = TYPE_BUILDING_CARD)

    data class BottomSheetFilter(
        val title: String,
        var isChecked: Boolean,
        val icon: Int?,
        val listener: (BottomSheetFilter, position: Int, Boolean) -> Unit
    ) : Item(type = TYPE_FILTER_CARD)

    data class RoomItem(
        val room: RoomsFreeRoomEntity,
        val onClick: () -> Unit
    ) : Item(type = TYPE_ROOM_ITEM)

    /**
     * Groups several rooms under one label with a single click action, yet it reports the
     * event-room enum type code rather than the plain room code.
     */
    data class RoomItemEnum(
        val group: String,
        val rooms: List<RoomsFreeRoomEntity>,
        val onClick: () -> Unit
    ) : Item(type = TYPE_EVENT_ROOM_ENUM)

    data class EventRoomItem(
        val room: EventRoomEntity,
        val onClick: () -> Unit
    ) : Item(type = TYPE_EVENT_ROOM_ITEM)

    data class EventRoomCardItem(
        val room: EventRoomEntity,
        val onClick: () -> Unit
    ) : Item(type = TYPE_EVENT_ROOM_CARD)

    data class SmallTitleItem(
        val text: String,
    ) : Item(type = TYPE_SMALL_TITLE)

    data class TitleSubtitleItem(
        val title: String,
        val subtitle: String,
    ) : Item(type = TYPE_TITLE_SUBTITLE)

    /**
     * The subtitle defaults to an empty string when only an image and a title are given.
     */
    data class MascotItem(
        val drawable: Int,
        val title: String,
        val subtitle: String = ""
    ) : Item(type = TYPE_MASCOT)
}
