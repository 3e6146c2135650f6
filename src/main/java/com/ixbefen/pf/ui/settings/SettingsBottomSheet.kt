/*
 * Shows a bottom sheet of timetable settings as a list of switch rows and a notification-delay
 * number picker. Each row reads its starting value from Settings.prefs and writes the new value
 * back as soon as it changes. Two rows depend on others: "merge lessons" is listed only while the
 * old timetable style is off, and the delay picker only while class notifications are on. Toggling
 * the controlling switch inserts or removes the dependent row in the open list through the
 * adapter's helpers.
 */
package com.ixbefen.pf.ui.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixbefen.common.domain.repositories.ApplicationEventsRepository
import com.ixbefen.common.settings.Settings
import com.ixbefen.core.common.dip
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.bottomsheets.BottomSheetAdapter
import com.ixbefen.core.ui.bottomsheets.Item
import com.ixbefen.core.ui.widgets.BottomSheet
import com.ixbefen.domain.common.RecreateTimetableFragment
import com.ixbefen.pf.R
import com.ixbefen.pf.common.getAppInjector
import com.ixbefen.timetable.workers.TimetableNotificationsWorker

import javax.inject.Inject

class SettingsBottomSheet(context: Context) : BottomSheet(context) {
    companion object {
        fun openSettings(context: Context) {
            SettingsBottomSheet(context).show()
        }
    }

    @Inject
    lateinit var eventsRepository: ApplicationEventsRepository

    private var recyclerView: RecyclerView? = null

    init {
        // Injection has to happen here, before any switch callback can use eventsRepository.
        getAppInjector().inject(this)
        // The sheet's collapsed height is 600 dp, converted to pixels by dip.
        peekHeight = dip(600f)
    }

    override fun getView(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_settings, null, false)
        recyclerView = view.findViewById(R.id.settingsList)
        recyclerView?.layoutManager = LinearLayoutManager(context)


        // The picker starts at the stored delay, or 5 when nothing is saved, and its callback
        // receives the newly picked value.
        val numberPickerItem = Item.NumberPickerItem(
            string(R.string.classes_notification_delay_settings), string(R.string.classes_notification_delay_minutes),
            Settings.prefs.getInt("classes_notification_delay", 5), 60, 5, 5,
        ) {
            Settings.prefs.edit()
                .putInt("classes_notification_delay", it)
                .apply()

            // The worker is started again only after the new delay is in prefs, so the start
            // happens with the saved value.
            TimetableNotificationsWorker.startTimetableNotificationsWorker(context)
        }

        val adapter = SettingsBottomSheetAdapter().apply {
                // The merge item is built before the rows are added so that the old-style callback
                // below can hold a reference to it, add it back and remove it.
                val mergeLessonsItem = Item.SimpleSwitch(
                    string(R.string.merge_lessons),
                    Settings.prefs.getBoolean("merge_lessons", true)
                ) { item, view, switched ->
                    item.isSelected = switched
                    Settings.prefs.edit()
                        .putBoolean("merge_lessons", switched)
                        .apply()
                }

                // Rows are added in display order. The merge row, when present, sits directly
                // after the old-style switch, which lets addItemSmooth put it back at
                // indexOf(oldStyle) + 1.
                addItem(
                    Item.SimpleSwitch(
                        string(R.string.skip_empty_days),
                        Settings.prefs.getBoolean("skip_empty_days", false)
                    ) { item, view, switched ->
                        item.isSelected = switched
                        Settings.prefs.edit()
                            .putBoolean("skip_empty_days", switched)
                            .apply()
                    }
                )

                addItem(
                    Item.SimpleSwitch(
                        string(R.string.old_timetable_style),
                        Settings.prefs.getBoolean("timetable_old_item_style", false)
                    ) { item, view, switched ->
                        item.isSelected = switched
                        Settings.prefs.edit()
                            .putBoolean("timetable_old_item_style", switched)
                            .apply()
                        // After the new style is saved, other screens are told to rebuild the
                        // timetable fragment.
                        eventsRepository.send(RecreateTimetableFragment())

                        // Merging lessons is only offered for the new timetable style
                        if (switched)
                            removeItemSmooth(mergeLessonsItem)
                        else
                            addItemSmooth(mergeLessonsItem, indexOf(item) + 1)
                    }
                )

                // The starting visibility follows the same rule as the old-style callback: the
                // merge row is shown only when the stored old-style flag is false, which is also
                // the default.
                if (!Settings.prefs.getBoolean("timetable_old_item_style", false))
                    addItem(mergeLessonsItem)

                addItem(
                    Item.SimpleSwitch(
                        string(R.string.classes_notification),
                        Settings.prefs.getBoolean("classes_notification", true)
                    ) { item, view, switched ->
                        item.isSelected = switched
                        Settings.prefs.edit()
                            .putBoolean("classes_notification", switched)
                            .apply()

                        if (switched) {
                            TimetableNotificationsWorker.startTimetableNotificationsWorker(context)
                            // The picker is always the last row, so appending it restores its
                            // place. notifyDataSetChanged then redraws the list.
                            addItem(numberPickerItem)
                            notifyDataSetChanged()
                        } else {
                            TimetableNotificationsWorker.stopTimetableNotificationsWorker(context)
                            removeItem(numberPickerItem)
                        }
                    }
                )

                // The default of true matches the switch above, so the picker's visibility agrees
                // with the switch's shown state.
                if (Settings.prefs.getBoolean("classes_notification", true))
                    addItem(numberPickerItem)

        }
        recyclerView?.adapter = adapter


        return view
    }

    override fun getBottomView(): View? {
        return null
    }

    inner class SettingsBottomSheetAdapter : BottomSheetAdapter() {
        /**
         * The item goes into data and originalData at the same index, and only that position is
         * notified, so the row animates in.
         */
        fun addItemSmooth(item: Item, index: Int) {
            data.add(index, item)
            originalData.add(index, item)
            notifyItemInserted(index)
        }

        fun removeItemSmooth(item: Item) {
            // The position is read before removal because indexOf returns -1 once the item is
            // gone.
            val i = data.indexOf(item)
            data.remove(item)
            originalData.remove(item)
            notifyItemRemoved(i)
        }

        /**
         * The index refers to data, the list that is on screen.
         */
        fun indexOf(item: Item) = data.indexOf(item)
    }
}
