/*
 * Builds the explore screen's list from an ExploreViewModel.Result by flattening it into one
 * ordered list of Entry items. setData turns each source list into a section only when that list
 * is non-empty. Each section has a HeaderWithButtonBigEntry whose action opens the matching
 * fragment through context cast to BaseActivity. If no section was added, showEmptyView swaps in a
 * single empty-state entry instead. The RecyclerView callbacks then read that same list: the view
 * type comes from each entry, createHolder builds the holder for that type and bindHolder fills it
 * with the entry at the position.
 */
package com.ixbefen.pf.ui.explore

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixbefen.common.entries.DividerEntry
import com.ixbefen.common.entries.EmptyViewEntry
import com.ixbefen.common.entries.Entry
import com.ixbefen.common.entries.HeaderWithButtonBigEntry
import com.ixbefen.common.entries.HorizontalRecycler
import com.ixbefen.common.entries.bindHolder
import com.ixbefen.common.entries.createHolder
import com.ixbefen.core.common.dip
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.BaseActivity
import com.ixbefen.domain.entities.ProjectEntity
import com.ixbefen.domain.entities.VacancyEntity
import com.ixbefen.pf.R
import com.ixbefen.pf.common.holders.ClaimItem
import com.ixbefen.pf.common.holders.CultureCenterBookingEntry
import com.ixbefen.pf.common.holders.CultureCenterRoom
import com.ixbefen.pf.common.holders.FreeRoomsWidgetEntry
import com.ixbefen.pf.common.holders.HorizontalRecyclerProjectItem
import com.ixbefen.pf.common.holders.HorizontalRecyclerSimpleItemEntry
import com.ixbefen.pf.common.holders.ServiceItemEntry
import com.ixbefen.pf.ui.career.details.VacancyDetailsFragment
import com.ixbefen.pf.ui.career.list.VacanciesPagerFragment
import com.ixbefen.pf.ui.claims.ClaimsFragment
import com.ixbefen.pf.ui.claims.TasksFragment
import com.ixbefen.pf.ui.freerooms.SearchRoomsFragment
import com.ixbefen.pf.ui.projects.list.ProjectsPagerFragment
import com.ixbefen.pf.ui.services.ServicesFragment
import com.ixbefen.pf.ui.smartevent.bookings.list.MyEventRoomBookingsFragment
import com.ixbefen.pf.ui.smartevent.culturecenter.CultureCenterRoomsFragment

/**
 * Every click action casts context to BaseActivity when it runs, so the adapter has to be created
 * with a BaseActivity for navigation to work. The context is also used to build the nested layout
 * managers.
 */
class ExploreAdapter(
    val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Entries in display order, so a list index is also the adapter position. Only setData and
     * showEmptyView change it, and each replaces the whole contents before calling
     * notifyDataSetChanged.
     */
    protected val data = ArrayList<Entry<*>>()

    fun setData(result: ExploreViewModel.Result) {
        // Clearing first makes each call rebuild the list from scratch instead of appending to the
        // previous result.
        data.clear()

        // This header passes no buttonText, unlike the other sections, and only sets the action
        // that opens the room search.
        if (!result.freeRooms.isNullOrEmpty()) {

            data.add(
                HeaderWithButtonBigEntry(
                    title = string(R.string.free_rooms_title),
                    buttonAction = {
                        SearchRoomsFragment.Builder().go(context as BaseActivity)
                    }
                )
            )

            // Prefer the last used building, otherwise fall back to the first one
            result.freeRooms
              .let { freeRooms ->
                  val lastRoom = result.lastRoomId?.let { id -> freeRooms.lastOrNull { it.id == id } } ?: freeRooms.firstOrNull()
                  // Picks the building to show. It takes the last entry whose id equals
                  // lastRoomId, or the first entry when lastRoomId is null or matches nothing. For
                  // example, with ids [a, b, c], lastRoomId b gives b, and lastRoomId z or null
                  // gives a.
                  lastRoom ?: freeRooms.first()
              }
              .also { building ->
                  val item = FreeRoomsWidgetEntry(
                      building = building,
                      onBtnClick = {
                          SearchRoomsFragment.Builder(building).go(context as BaseActivity)
                      },
                      onDateClick = {
                          SearchRoomsFragment.Builder(building, openDate = true).go(context as BaseActivity)
                      },
                      onBuildingClick = {
                          SearchRoomsFragment.Builder(building, openBuildings = true).go(context as BaseActivity)
                      }
                  )
                  // Only one widget is added for the chosen building. Its three click targets all
                  // open SearchRoomsFragment for that building and differ only in whether the date
                  // or the building picker is requested.
                  data.add(item)
              }
        }

        if (!result.vacancies.isNullOrEmpty()) {

            data.add(
                HeaderWithButtonBigEntry(
                    title = string(R.string.vacancies),
                    buttonText = string(R.string.show_all),
                    buttonAction = { VacanciesPagerFragment.Builder().go(context as BaseActivity) }
                )
            )

            // At most eight vacancies are shown in a two-row horizontal grid, so eight items fill
            // four columns of two.
            data.add(
                HorizontalRecycler(
                    data = result.vacancies.take(8).map {
                        // The cast requires every element of vacancies to be a VacancyEntity; any
                        // other type throws ClassCastException while the list is being built.
                        val vacancy = it as VacancyEntity
                        HorizontalRecyclerSimpleItemEntry(
                            title = vacancy.title,
                            subtitle = vacancy.employer?.title,
                            image = vacancy.employer?.logo,
                            action = { VacancyDetailsFragment.Builder(vacancy).go(context as BaseActivity) }
                        )
                    },
                    layoutManager = GridLayoutManager(
                        context,
                        2,
                        GridLayoutManager.HORIZONTAL,
                        false
                    )
                )
            )
        }

        if (!result.projects.isNullOrEmpty()) {

            data.add(
                HeaderWithButtonBigEntry(
                    title = string(R.string.projects),
                    buttonText = string(R.string.show_all),
                    buttonAction = { ProjectsPagerFragment.Builder().go(context as BaseActivity) }
                )
            )

            // At most eight projects go in one horizontal row with 12dp spacing. The elements are
            // cast to ProjectEntity in the same way as the vacancies.
            data.add(
                HorizontalRecycler(
                    data = result.projects.take(8).map { HorizontalRecyclerProjectItem(it as ProjectEntity) },
                    layoutManager = LinearLayoutManager(
                        context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    ),
                    itemMargin = dip(12f)
                )
            )
        }

        if (!result.services.isNullOrEmpty()) {

            data.add(
                HeaderWithButtonBigEntry(
                    title = string(R.string.services),
                    buttonText = string(R.string.show_all),
                    buttonAction = { ServicesFragment.Builder().go(context as BaseActivity) }
                )
            )

            // Only the first three services are inlined as vertical entries; the header's show all
            // button leads to the rest.
            result.services.take(3).forEach {
                data.add(ServiceItemEntry(it))
            }
        }

        if (!result.claims.isNullOrEmpty()) {

            data.add(
                HeaderWithButtonBigEntry(
                    title = string(R.string.my_claims),
                    buttonText = string(R.string.show_all),
                    buttonAction = { ClaimsFragment.Builder().go(context as BaseActivity) }
                )
            )

            // All claims are shown. A divider goes between neighbouring items, and a 10dp spacer
            // follows the last one. For example, three claims give claim, divider, claim, divider,
            // claim, spacer.
            result.claims.forEachIndexed { index, claim ->
                data.add(ClaimItem(claim))

                if (index != result.claims.size - 1) {
                    data.add(DividerEntry(true, true))
                } else {
                    data.add(
                        DividerEntry(isSpace = true, height = dip(10f))
                    )
                }
            }
        }

        if (!result.tasks.isNullOrEmpty()) {

            data.add(
                HeaderWithButtonBigEntry(
                    title = string(R.string.my_tasks),
                    buttonText = string(R.string.show_all),
                    buttonAction = {
                        TasksFragment.Builder().go(context as BaseActivity)
                    }
                )
            )

            // Tasks follow the same layout as claims and reuse ClaimItem for each row.
            result.tasks.forEachIndexed { index, claim ->
                data.add(ClaimItem(claim))

                if (index != result.tasks.size - 1) {
                    data.add(DividerEntry(true, true))
                } else {
                    data.add(
                        DividerEntry(isSpace = true, height = dip(10f))
                    )
                }
            }
        }

        if (!result.eventRooms.isNullOrEmpty()) {

            data.add(
                HeaderWithButtonBigEntry(
                    title = string(R.string.culture_center_rooms),
                    buttonText = string(R.string.show_all),
                    buttonAction = { CultureCenterRoomsFragment.Builder().go(context as BaseActivity) }
                )
            )

            // Unlike vacancies and projects, every event room is included without a limit, in a
            // horizontal row with 8dp spacing.
            data.add(
                HorizontalRecycler(
                    data = result.eventRooms.map { CultureCenterRoom(it) },
                    layoutManager = LinearLayoutManager(context).apply {
                        // Setting the orientation after construction gives the same horizontal,
                        // non-reversed layout as the three-argument constructor used for projects.
                        orientation = LinearLayoutManager.HORIZONTAL
                    },
                    itemMargin = dip(8f)
                )
            )
        }

        if (!result.roomReservations.isNullOrEmpty()) {

            data.add(
                HeaderWithButtonBigEntry(
                    title = string(R.string.my_bookings),
                    buttonText = string(R.string.show_all),
                    buttonAction = { MyEventRoomBookingsFragment.Builder().go(context as BaseActivity) }
                )
            )

            // Every reservation becomes its own vertical entry, with no dividers or trailing
            // spacer.
            result.roomReservations.forEach {

                data.add(
                    CultureCenterBookingEntry(it)
                )
            }
        }

        // The list is empty here only when every section was skipped because its source was null
        // or empty.
        if (data.isEmpty()) {
            showEmptyView()
        }

        notifyDataSetChanged()
    }

    /**
     * This can also be called on its own: it throws away any current entries and notifies the
     * RecyclerView itself, so it does not rely on setData.
     */
    fun showEmptyView() {
        data.clear()
        data.add(
            EmptyViewEntry(
                title = string(R.string.empty_list),
                subtitle = string(R.string.empty_list_description),
                icon = R.drawable.settings,
                null,
                null
            )
        )
        notifyDataSetChanged()
    }

    /**
     * The viewType reaching this method is the one getItemViewType took from an entry, so the
     * holder type follows the entry type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return parent.createHolder(viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder made for this position's view type is bound with the entry at the same index
        // in data.
        holder.bindHolder(data[position])
    }

    override fun getItemViewType(position: Int): Int {
        // The view type is taken from the entry itself, so entries of one kind share one view
        // type.
        return data[position].getViewType()
    }

    override fun getItemCount(): Int {
        // The size is at least one after any setData call, because an empty result is replaced by
        // the empty-state entry.
        return data.size
    }
}
