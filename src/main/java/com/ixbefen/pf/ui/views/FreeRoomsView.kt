/*
 * Shows the building and date chosen for a free-room search, plus an optional start–end time
 * footer, and forwards taps on each part to listeners supplied by the caller. The init block
 * inflates the layout into this view, looks up its children, and fills in the building prompt and
 * today's date. setBuilding with an entity records currentBuilding, which setSuggestBuilding
 * compares against so that the building already shown is not offered again. The grid is only
 * stored through setGrid for callers to read back; nothing here uses it.
 */
package com.ixbefen.pf.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.ixbefen.common.utils.isToday
import com.ixbefen.common.utils.isTomorrow
import com.ixbefen.core.common.setVisible
import com.ixbefen.core.common.string
import com.ixbefen.domain.entities.CampusGridEntity
import com.ixbefen.domain.entities.RoomsBuildingEntity
import com.ixbefen.pf.R
import com.ixbefen.pf.ui.freerooms.bottom_sheets.SuggestionBottomSheet
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The card at the top of the room searches: the chosen building and date, each opening its picker
 * on tap, and an optional footer with the start and end time.
 */
class FreeRoomsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val pickedBuildingBtn: LinearLayoutCompat
    private val pickedDateBtn: LinearLayoutCompat
    private val building: AppCompatTextView
    private val date: AppCompatTextView
    private val footer: LinearLayoutCompat
    private val timeStart: AppCompatTextView
    private val timeEnd: AppCompatTextView

    /**
     * Set only by setBuilding(entity), not by setBuilding(name). setSuggestBuilding compares ids
     * against it.
     */
    private var currentBuilding: RoomsBuildingEntity? = null

    /**
     * The latest lesson grids of all campuses.
     */
    var grid: List<CampusGridEntity?>? = null
        /**
         * Only setGrid changes the grid from outside.
         */
        private set

    init {
        // With attachToRoot true, the layout's views become children of this FrameLayout. The
        // findViewById calls below depend on that, so they must come after this line.
        LayoutInflater.from(context).inflate(R.layout.free_rooms_view, this, true)
        pickedBuildingBtn = findViewById(R.id.picked_building_btn)
        pickedDateBtn = findViewById(R.id.picked_date_btn)
        building = findViewById(R.id.rooms_picked_building)
        date = findViewById(R.id.rooms_picked_date)
        footer = findViewById(R.id.rooms_table_footer)
        timeStart = findViewById(R.id.time_start)
        timeEnd = findViewById(R.id.time_end)
        // Starts with the prompt text and today's date. setDate shows the today string for the
        // current time.
        building.text = string(R.string.rooms_pick_building)
        setDate(Date().time)
    }

    /**
     * A null listener still leaves a click listener installed; it just does nothing, because of
     * listener?.invoke. The same holds for the three setters below.
     */
    fun setBuildingOnClick(listener: (() -> Unit)?) {
        pickedBuildingBtn.setOnClickListener { listener?.invoke() }
    }

    fun setDateOnClick(listener: (() -> Unit)?) {
        pickedDateBtn.setOnClickListener { listener?.invoke() }
    }

    fun setTimeFromOnClick(listener: (() -> Unit)?) {
        timeStart.setOnClickListener { listener?.invoke() }
    }

    fun setTimeToOnClick(listener: (() -> Unit)?) {
        timeEnd.setOnClickListener { listener?.invoke() }
    }

    /**
     * Null clears currentBuilding and puts the prompt text back.
     */
    fun setBuilding(building: RoomsBuildingEntity?) {
        currentBuilding = building
        setBuilding(building?.name ?: string(R.string.rooms_pick_building))
    }

    /**
     * Changes only the text, so a later suggestion is still compared with the old currentBuilding.
     */
    fun setBuilding(name: String) {
        building.text = name
    }

    /**
     * Offers a building found near the user; accepting it shows it here and passes it to onAccept.
     */
    fun setSuggestBuilding(building: RoomsBuildingEntity?, onAccept: ((RoomsBuildingEntity) -> Unit)? = null) {
        building ?: return
        // Both sides are null when no building is set and the suggested one has a null id, so that
        // case is also skipped.
        if (building.id == currentBuilding?.id) return
        // The callback gets false when the suggestion is declined, and then nothing changes.
        SuggestionBottomSheet(context, building) { accepted ->
            if (accepted) {
                setBuilding(building)
                onAccept?.invoke(building)
            }
        }.show()
    }

    /**
     * Shows today and tomorrow by name, other days as "d MMMM"; null keeps the current text.
     */
    fun setDate(millis: Long?) {
        millis ?: return
        val day = Date(millis)
        // Today and tomorrow show their strings. Any other day is formatted in the default locale,
        // e.g. a date of 5 March gives "5 March" in English.
        date.text = when {
            isToday(day) -> string(R.string.today)
            isTomorrow(day) -> string(R.string.tomorrow)
            else -> SimpleDateFormat("d MMMM", Locale.getDefault()).format(day)
        }
    }

    fun setGrid(grid: List<CampusGridEntity?>?) {
        this.grid = grid
    }

    fun showFooter() {
        footer.setVisible()
    }

    fun setTimeStart(hour: Int, minute: Int) {
        timeStart.text = formatTime(hour, minute)
    }

    fun setTimeEnd(hour: Int, minute: Int) {
        timeEnd.text = formatTime(hour, minute)
    }

    /**
     * Pads to two digits without checking ranges: (9, 5) gives "09:05", and (25, 70) gives
     * "25:70".
     */
    private fun formatTime(hour: Int, minute: Int) = String.format(Locale.getDefault(), "%02d:%02d", hour, minute)
}
