/*
 * Builds the rows of a profile screen for a RecyclerView adapter: a signed-in MeUserEntity gets a
 * user header, toggle-gated sections for project credits, quick access, library, tools, debug and
 * app settings, and then logout, while any other user, null included, gets a login prompt. setData
 * empties the data list inherited from ProfileAdapter, appends entries in display order and then
 * calls notifyDataSetChanged. Each gated block asks TogglesUseCase, which the constructor injects,
 * so setData relies on that injection having already run. The click lambdas either build a
 * fragment builder and call go with the adapter's context, or show a sheet.
 */
package com.ixbefen.pf.ui.profile.hseappmain

import android.content.Context
import com.ixbefen.common.domain.entities.UserEntity
import com.ixbefen.common.entries.ButtonEntry
import com.ixbefen.common.entries.DividerEntry
import com.ixbefen.common.entries.EmptyViewEntry
import com.ixbefen.common.entries.Entry
import com.ixbefen.common.entries.HeaderWithButtonEntry
import com.ixbefen.common.entries.IconItemEntry
import com.ixbefen.common.utils.openChromeTabs
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.BaseActivity
import com.ixbefen.covid.ui.fragments.CovidFormFragment
import com.ixbefen.domain.entities.MeUserEntity
import com.ixbefen.migration.ui.fragments.MigrationFragment
import com.ixbefen.pf.R
import com.ixbefen.pf.common.appInjector
import com.ixbefen.pf.common.holders.CreditsEntry
import com.ixbefen.pf.common.holders.RedTextButtonEntry
import com.ixbefen.pf.common.holders.YandexPlusCodeEntry
import com.ixbefen.pf.ui.claims.ClaimsFragment
import com.ixbefen.pf.ui.claims.TasksFragment
import com.ixbefen.pf.ui.debug.LogcatFragment
import com.ixbefen.pf.ui.freerooms.ReservationsFragment
import com.ixbefen.pf.ui.grades.GradesFragment
import com.ixbefen.pf.ui.library.LibraryTicketSheet
import com.ixbefen.pf.ui.library.borrowedbooks.MyBooksFragment
import com.ixbefen.pf.ui.library.map.LibraryMapFragment
import com.ixbefen.pf.ui.library.news.LibraryNewsFragment
import com.ixbefen.pf.ui.notifications.NotificationsFragment
import com.ixbefen.pf.ui.profile.common.ProfileAdapter
import com.ixbefen.pf.ui.profile.cvlist.MyCvsFragment
import com.ixbefen.pf.ui.rating.RatingFragment
import com.ixbefen.pf.ui.settings.SettingsBottomSheet
import com.ixbefen.pf.ui.smartevent.bookings.list.MyEventRoomBookingsFragment
import com.ixbefen.search.ui.adapters.holders.UserHeaderEntry
import com.ixbefen.toggles.impl.TogglesMenuBottomSheet
import com.ixbefen.toggles.usecases.Toggle
import com.ixbefen.toggles.usecases.TogglesUseCase
import javax.inject.Inject

/**
 * Adapter whose rows are rebuilt as a whole by each setData call; the context passed in also
 * drives navigation from the click lambdas.
 */
class HseappProfileAdapter(
    context: Context
) : ProfileAdapter(context) {

    /**
     * Filled by appInjector in init; reading this lateinit before injection would throw
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var togglesUseCase: TogglesUseCase

    init {
        // Injection has to happen at construction, because every setData branch for a signed-in
        // user reads togglesUseCase.
        appInjector.inject(this)
        // Stable ids only work together with the getItemId override below, which takes the id from
        // each entry.
        setHasStableIds(true)
    }

    /**
     * The id is read from the entry currently at that position, so it follows the entry even when
     * setData rebuilds the list and shifts positions.
     */
    override fun getItemId(position: Int) = data[position].stableId

    /**
     * Any call replaces the whole list: nothing from an earlier call survives the clear, so
     * calling it twice with the same user produces the same rows again.
     */
    override fun setData(user: UserEntity?) {
        data.clear()
        // Only a MeUserEntity gets the full profile; every other UserEntity and null fall through
        // to the else branch.
        when (user) {
            is MeUserEntity -> {
                // The header's photo click goes through listener at click time, so if no listener
                // is set, nothing happens.
                data.add(
                    UserHeaderEntry(
                        user.name,
                        user.description,
                        user.avatar,
                        user.type
                    ) { listener?.onPhotoClicked(it) })

                // When this toggle is off, both the project header and the credits summary are
                // left out.
                if (togglesUseCase.isToggleEnabled(Toggle.PROJECT_ACTIVITY)) {
                    data.add(
                        HeaderWithButtonEntry(
                            string(R.string.project_activity),
                            string(R.string.show_more)
                        ) { goToMyProjects(user) })
                    // Total credits plus a per-type breakdown of the user's projects
                    var n = 0
                    // Example: projects of APPLIED 3, SERVICE 2 and an unlisted type with 4
                    // credits give applied 3, service 2, research 0 and n 9.
                    var service = 0
                    var applied = 0
                    var research = 0
                    // A null project list leaves every counter at zero, but the CreditsEntry below
                    // is still added.
                    user.projects?.forEach {
                        val credit = it.credits
                        when (it.type) {
                            "TYPE_APPLIED" -> applied += credit
                            "TYPE_SERVICE" -> service += credit
                            "TYPE_RESEARCH" -> research += credit
                        }
                        // n counts every project, including types that match none of the three
                        // branches, so n can be larger than service plus applied plus research.
                        n += credit
                    }
                    data.add(
                        CreditsEntry(
                            user.plan, n, service, applied, research
                        )
                    )
                }

                // This entry takes no data from the user; only the toggle decides whether it
                // appears.
                if (togglesUseCase.isToggleEnabled(Toggle.YANDEX_PLUS)) {
                    data.add(YandexPlusCodeEntry())
                }

                // Quick-access items are collected here first, so the section header can be left
                // out when no toggle adds anything.
                val quickAccess = ArrayList<Entry<*>>()
                if (togglesUseCase.isToggleEnabled(Toggle.NOTIFICATIONS)) {
                    quickAccess.add(
                        IconItemEntry(
                            string(R.string.notifications),
                            R.drawable.ic_notifications_black_24dp
                        ) {
                            // This is the only quick-access entry that gets a tag, so it can be
                            // told apart from the others by that value.
                            NotificationsFragment.Builder()
                                .go(context as BaseActivity)
                        }.apply { tag = "counter" })
                }

                if (togglesUseCase.isToggleEnabled(Toggle.CV)) {
                    quickAccess.add(
                        IconItemEntry(
                            string(R.string.my_cv),
                            R.drawable.ic_work_black_24dp
                        ) {
                            // If cv is not an ArrayList, the safe cast gives null, and the builder
                            // receives null instead of the list.
                            MyCvsFragment.Builder(user.cv as? ArrayList)
                                .go(context as? BaseActivity)
                        })
                }

                if (togglesUseCase.isToggleEnabled(Toggle.TASKS)) {
                    quickAccess.add(
                        IconItemEntry(
                            string(R.string.my_tasks),
                            R.drawable.ic_agenda_24
                        ) {
                            TasksFragment.Builder()
                                .go(context as? BaseActivity)
                        })
                }

                if (togglesUseCase.isToggleEnabled(Toggle.CLAIMS)) {
                    quickAccess.add(
                        IconItemEntry(
                            string(R.string.my_claims),
                            R.drawable.ic_voting_24
                        ) {
                            ClaimsFragment.Builder()
                                .go(context as? BaseActivity)
                        })
                }

                // RESERVATIONS also gates a second entry in the tools section, so one toggle adds
                // two rows.
                if (togglesUseCase.isToggleEnabled(Toggle.RESERVATIONS)) {
                    quickAccess.add(
                        IconItemEntry(
                            string(R.string.my_bookings),
                            R.drawable.ic_baseline_book_online_24
                        ) {
                            MyEventRoomBookingsFragment.Builder()
                                .go(context as? BaseActivity)
                        })
                }

                // Header and items are added together, and only when at least one item exists.
                if (quickAccess.isNotEmpty()) {
                    data.add(
                        HeaderWithButtonEntry(
                            string(R.string.profile_basic)
                        ))
                    data += quickAccess
                }

                data.add(DividerEntry(null, null, true))

                // The library header is always added; only the code and my-books rows depend on
                // the LIBRARY toggle.
                data.add(
                    HeaderWithButtonEntry(
                        string(R.string.profile_library)
                    ))
                if (togglesUseCase.isToggleEnabled(Toggle.LIBRARY)) {
                    data.add(
                        IconItemEntry(
                            string(R.string.library_code),
                            R.drawable.ic_qr_code_black_24dp
                        ) { LibraryTicketSheet(context).show() })
                    data.add(
                        IconItemEntry(
                            string(R.string.library_my_books),
                            R.drawable.ic_menu_book_black_24dp
                        ) { MyBooksFragment.Builder().go(context as BaseActivity) })
                }
                // The map and news rows are added whatever the toggles say, so the library section
                // is never empty.
                data.add(
                    IconItemEntry(
                        string(R.string.libraries_map_title),
                        R.drawable.ic_map_black_24dp
                    ) { LibraryMapFragment.Builder().go(context as BaseActivity) })
                data.add(IconItemEntry(
                    string(R.string.library_news),
                    R.drawable.ic_feed_black_24dp
                ) { LibraryNewsFragment.Builder().go(context as BaseActivity) })

                data.add(DividerEntry(null, null, true))

                data.add(
                    HeaderWithButtonEntry(
                        string(R.string.profile_tools)
                    ))
                // The grades screen is built from the whole signed-in user, not from a value taken
                // out of it.
                if (togglesUseCase.isToggleEnabled(Toggle.GRADES)) {
                    data.add(IconItemEntry(
                        string(R.string.grades),
                        R.drawable.ic_baseline_list_alt_24
                    ) { GradesFragment.Builder(user).go(context as BaseActivity) })
                }

                if (togglesUseCase.isToggleEnabled(Toggle.RESERVATIONS)) {
                    data.add(IconItemEntry(
                        string(R.string.culture_center_rooms),
                        R.drawable.ic_apartment_black_24dp
                    ) { ReservationsFragment.Builder().go(context as BaseActivity) })
                }

                if (togglesUseCase.isToggleEnabled(Toggle.RATINGS)) {
                    data.add(IconItemEntry(
                        string(R.string.ratings),
                        R.drawable.ic_baseline_show_chart_24
                    ) { RatingFragment.Builder().go(context as BaseActivity) })
                }

                // Not gated by any toggle; it opens a fixed web page through openChromeTabs with
                // the adapter's context.
                data.add(IconItemEntry(
                    string(R.string.navigation_hse),
                    R.drawable.ic_navigation_black_24dp
                ) { openChromeTabs(context, "https://navigation.campus.example") })

                if (togglesUseCase.isToggleEnabled(Toggle.COVID)) {
                    data.add(IconItemEntry(
                        string(R.string.covid_services),
                        R.drawable.ic_baseline_coronavirus_24
                    ) { CovidFormFragment.Builder(null, null).go(context as? BaseActivity) })
                }

                if (togglesUseCase.isToggleEnabled(Toggle.FOREIGNER_REGISTRY)) {
                    data.add(IconItemEntry(
                        string(R.string.migration),
                        R.drawable.ic_baseline_escalator_warning_24
                    ) { MigrationFragment.Builder().go(context as BaseActivity) })
                }

                // The debug section appears only when areTogglesEnabled returns true; it also
                // reaches the toggles menu itself.
                if (togglesUseCase.areTogglesEnabled()) {
                    data.add(DividerEntry(null, null, true))
                    data.add(
                        HeaderWithButtonEntry(
                            string(R.string.profile_debug)
                        ))
                    data.add(
                        IconItemEntry(
                            string(R.string.toggles_menu),
                            R.drawable.ic_baseline_bug_report_24
                        ) { TogglesMenuBottomSheet(context).show() })
                    data.add(IconItemEntry(
                        string(R.string.logcat),
                        R.drawable.ic_baseline_android_24
                    ) { LogcatFragment.Builder().go(context as BaseActivity) })
                }

                data.add(DividerEntry(null, null, true))


                data.add(
                    HeaderWithButtonEntry(
                        string(R.string.profile_app)
                    ))
                data.add(IconItemEntry(
                    string(R.string.settings),
                    R.drawable.ic_settings_24
                ) {
                    // Settings are opened through SettingsBottomSheet's static-style helper with
                    // the context, not by building a fragment.
                    SettingsBottomSheet.openSettings(context)
                })

                // Items added by the inherited addCommonItems appear here in the signed-in list,
                // after settings and before logout.
                addCommonItems()

                data.add(DividerEntry())

                // The logout row exists only if a listener is set when setData runs, and its
                // lambda calls the listener captured at that moment, unlike the other rows, which
                // read listener again on each click.
                listener?.let { data.add(RedTextButtonEntry { it.onLogoutClicked() }) }

                data.add(DividerEntry(null, null, true))
            }
            else -> {
                // Placeholder view explaining the profile, with no action attached through the
                // last two arguments.
                data.add(
                    EmptyViewEntry(
                        string(R.string.this_is_profile),
                        string(R.string.this_is_profile_desrc),
                        R.drawable.settings,
                        null,
                        null
                    )
                )
                // Login goes through listener at click time; a null listener makes the button do
                // nothing.
                data.add(
                    ButtonEntry(
                        string(R.string.login_with_hse_id),
                        R.drawable.ic_hse_20dp
                    ) { listener?.onLoginClicked() }
                )

                data.add(DividerEntry())
                // Both branches end with the common items, so they show up whether or not a user
                // is signed in.
                addCommonItems()
            }
        }
        // A full refresh is needed because the list was cleared and refilled, so no item-level
        // change notifications would match it.
        notifyDataSetChanged()
    }

}
