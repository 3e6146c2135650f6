/*
 * Rebuilds the applicant home screen's list from one view-model data snapshot. setData clears the
 * adapter and appends entries in a fixed order: an optional horizontal info row, the programs
 * header with a degree switcher, the programs of the selected degree with a "show all" button,
 * then optional events and news sections. It refreshes the view once at the end. Click handlers
 * either report a chosen degree through switchMode or open another screen by casting context to
 * BaseActivity.
 */
package ru.hse.hseapplicant.impl.ui.fragments.home

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixbefen.common.BaseRecyclerAdapter
import com.ixbefen.common.entries.ButtonEntry
import com.ixbefen.common.entries.DividerEntry
import com.ixbefen.common.entries.HeaderWithButtonBigEntry
import com.ixbefen.common.entries.HorizontalRecycler
import com.ixbefen.core.common.dip
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.BaseActivity

import ru.hse.hseapplicant.impl.R
import ru.hse.hseapplicant.impl.ui.fragments.classifications.ClassificationsPagerFragment
import ru.hse.hseapplicant.impl.ui.fragments.eventslist.EventsListFragment
import ru.hse.hseapplicant.impl.ui.fragments.home.ApplicantHomeViewModel.DegreeState
import ru.hse.hseapplicant.impl.ui.fragments.newslist.NewsListFragment
import ru.hse.hseapplicant.impl.ui.holders.ClassificationEntry
import ru.hse.hseapplicant.impl.ui.holders.DegreeSwitcherEntry
import ru.hse.hseapplicant.impl.ui.holders.DegreeSwitcherItem
import ru.hse.hseapplicant.impl.ui.holders.EventEntry
import ru.hse.hseapplicant.impl.ui.holders.InfoEntry
import ru.hse.hseapplicant.impl.ui.holders.NewsEntry

/**
 * context must be a BaseActivity, because the navigation click handlers cast it; any other Context
 * fails with a ClassCastException only when such a button is tapped.
 */
class ApplicantHomeAdapter(
    val context: Context,
    val switchMode: (ApplicantHomeViewModel.DegreeState) -> Unit
) : BaseRecyclerAdapter() {

    /**
     * Each call replaces the whole list, and clear() stops repeated calls from piling up
     * duplicates. When data.isEmpty() is true, no entries are added but notifyData still runs, so
     * the view shows an empty list.
     */
    fun setData(data: ApplicantHomeViewModel.Data) {
        clear()
        if (!data.isEmpty()) {
            if (!data.info.isNullOrEmpty()) {
                val infoItems = ArrayList<InfoEntry>()
                infoItems.addAll(data.info.map {
                    InfoEntry(
                        it
                    )
                })
                // All info items go into one nested horizontal list that takes a single row in
                // this adapter, rather than one row each.
                add(
                    HorizontalRecycler(
                        infoItems, LinearLayoutManager(
                            context, RecyclerView.HORIZONTAL, false
                        ), dip(16f)
                    )
                )
                add(DividerEntry(isBig = true, space = dip(8f)))
            }
            add(HeaderWithButtonBigEntry(string(R.string.applicant_programs)))
            // A degree gets a chip only if it has programs. For example, with bachelor and master
            // lists filled and specialist null, there are two chips, and only the one equal to
            // currentMode is marked selected.
            val items = ArrayList<DegreeSwitcherItem>()
            if (!data.classificationsBachelor.isNullOrEmpty()) {
                items.add(
                    DegreeSwitcherItem(
                        string(R.string.applicant_bachelor),
                        data.currentMode == DegreeState.BACHELOR
                    ) {
                        switchMode(DegreeState.BACHELOR)
                    })
            }
            if (!data.classificationsMaster.isNullOrEmpty()) {
                items.add(
                    DegreeSwitcherItem(
                        string(R.string.applicant_master),
                        data.currentMode == DegreeState.MASTER
                    ) {
                        switchMode(DegreeState.MASTER)
                    })
            }
            if (!data.classificationsSpecialist.isNullOrEmpty()) {
                items.add(
                    DegreeSwitcherItem(
                        string(R.string.applicant_specialist),
                        data.currentMode == DegreeState.SPECIALIST
                    ) {
                        switchMode(DegreeState.SPECIALIST)
                    })
            }
            add(DegreeSwitcherEntry(items))
            // Show only the programs of the currently selected degree
            (when (data.currentMode) {
                DegreeState.BACHELOR -> data.classificationsBachelor
                DegreeState.MASTER -> data.classificationsMaster
                DegreeState.SPECIALIST -> data.classificationsSpecialist
                else -> null
            })?.forEach { add(ClassificationEntry(it)) }
            add(
                ButtonEntry(string(R.string.applicant_show_all_programs), isFilled = false) {
                    // The lambda captures data from this call, so the button opens the pager for
                    // the mode that was current when the list was built.
                    ClassificationsPagerFragment.Builder(data.currentMode.type).go(context as BaseActivity)
                }
            )
            if (!data.events.isNullOrEmpty()) {
                // The big divider is added only when the section exists, so an absent section
                // leaves no stray divider.
                add(DividerEntry(isBig = true, space = dip(8f)))
                add(
                    HeaderWithButtonBigEntry(string(R.string.applicant_events), string(R.string.applicant_show_all_events)) {
                        EventsListFragment.Builder().go(context as BaseActivity)
                    }
                )
                data.events.forEach { add(EventEntry(it)) }
            }
            if (!data.news.isNullOrEmpty()) {
                add(DividerEntry(isBig = true, space = dip(8f)))
                add(
                    HeaderWithButtonBigEntry(string(R.string.applicant_news), string(R.string.applicant_show_all_news)) {
                        NewsListFragment.Builder().go(context as BaseActivity)
                    }
                )
                data.news.forEach {
                    // Each news entry is followed by a plain divider, including the last one.
                    add(NewsEntry(it))
                    add(DividerEntry())
                }
            }
        }
        // Called once after all entries are added, so the view refreshes once per rebuild and not
        // once per add.
        notifyData()
    }
}
