/*
 * Maps an incoming deep-link Uri to the screen that should open, returned as a fragment class plus
 * an argument Bundle. A private wrapper tests each regex against the link's host first and then
 * its path, and keeps the matcher that succeeded so that numbered groups can be read from it
 * afterwards. parse walks a when chain from top to bottom, so the first matching pattern decides
 * the result, and a few branches also require a feature toggle. Arguments come from query
 * parameters, a regex group or the last path segment. One branch starts navigation directly
 * instead of returning a screen, and any http or https link that nothing else matched falls back
 * to a web view.
 */
package com.ixbefen.pf.common

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.webkit.URLUtil
import com.ixbefen.common.utils.isNotBlank
import com.ixbefen.common.utils.openHseNavigation
import com.ixbefen.covid.ui.fragments.CovidFormFragment
import com.ixbefen.data.common.toIntSafe
import com.ixbefen.migration.ui.fragments.MigrationFragment
import com.ixbefen.pf.ui.career.details.VacancyDetailsFragment
import com.ixbefen.pf.ui.career.employer.EmployerVacanciesFragment
import com.ixbefen.pf.ui.career.list.VacanciesPagerFragment
import com.ixbefen.pf.ui.claims.ClaimsFragment
import com.ixbefen.pf.ui.claims.TasksFragment
import com.ixbefen.pf.ui.freerooms.ReservationsFragment
import com.ixbefen.pf.ui.freerooms.SearchRoomsFragment
import com.ixbefen.pf.ui.grades.GradesFragment
import com.ixbefen.pf.ui.lms.courses_pager.LmsCoursesPagerFragment
import com.ixbefen.pf.ui.notifications.NotificationsFragment
import com.ixbefen.pf.ui.profile.cvlist.MyCvsFragment
import com.ixbefen.pf.ui.profile.hseappmain.HseappProfileFragment
import com.ixbefen.pf.ui.projects.details.ProjectDetailsFragment
import com.ixbefen.pf.ui.projects.list.ProjectsPagerFragment
import com.ixbefen.pf.ui.rating.RatingFragment
import com.ixbefen.pf.ui.services.ServicesFragment
import com.ixbefen.pf.ui.smartevent.bookings.list.MyEventRoomBookingsFragment
import com.ixbefen.pf.ui.webview.WebViewFragment
import com.ixbefen.pf.ui.yandexplus.YandexPlusFragment
import com.ixbefen.search.ui.fragments.AuditoriumFragment
import com.ixbefen.search.ui.fragments.GroupFragment
import com.ixbefen.search.ui.fragments.SearchPagerFragment
import com.ixbefen.search.ui.fragments.UserTimetableTabFragment
import com.ixbefen.timetable.ui.fragments.MainTimetableFragment
import com.ixbefen.toggles.usecases.Toggle
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * LinksParser has all the logic for parsing any type of links.
 */

object LinksParser : AbstractLinksParser() {

    /**
     * Result of parse: clazz is the fragment to open, or null when no screen is named (the
     * feedback case), and bundle carries its arguments under string keys.
     */
    data class ParsedDeepLinkBundle(
        val clazz: Class<*>?,
        val bundle: Bundle?
    )

    /**
     * UriWrapper wraps around Uri to simplify its usage.
     * */
    private class UriWrapper(val u: Uri) {
        /**
         * Holds the matcher from the latest successful matches call; a failed call does not clear
         * it, so group is only meaningful right after a matches call that returned true.
         */
        private var matcher: Matcher? = null

        fun matches(pattern: String): Boolean {
            val compiledPattern = Pattern.compile(pattern)
            val matcher1 = compiledPattern.matcher(u.host ?: "")
            val matcher2 = compiledPattern.matcher(u.path ?: "")

            if (matcher1.matches()) {
                matcher = matcher1
                return true
            }
            if (matcher2.matches()) {
                matcher = matcher2
                return true
            }
            return false
        }

        /**
         * We use only one possible matching pattern at once,
         * so we can use group(i) to access default grouping options
         */
        fun group(i: Int): String? {
            // Returns null if no pattern has matched yet.
            return matcher?.group(i)
        }
    }

    /**
     * Runs once, when the object is first accessed, which is before any parse call.
     */
    init {
        appInjector.inject(this)
    }

    /**
     * Method responsible for parsing links, matching them with
     * the destinations in the application and returning the right
     * current destination.
     */
    fun parse(context: Context, uri: Uri?): ParsedDeepLinkBundle? {
        // A null uri gives null, the same result as an unrecognised link.
        uri ?: return null

        val u = UriWrapper(uri)
        var destinationBundle: ParsedDeepLinkBundle? = null

        /**
         * Here we handle several cases which are defined by regex patterns
         */

        when {
            // Group 2 is the numeric project id, so the path "/42/request" opens project 42 with
            // can_apply set.
            u.matches("(\\/*)(\\d+)\\/request(.*)") -> {
                val projectId = u.group(2).toIntSafe()
                val bundle = Bundle().apply {
                    putBoolean("can_apply", true)
                    putInt("project_id", projectId)
                }
                destinationBundle = ParsedDeepLinkBundle(ProjectDetailsFragment::class.java, bundle)
            }

            // The dot in (.html) is not escaped, so any single character followed by "html" also
            // fits. "/42.html" and "/42" both give project_id 42 with the same bundle as the
            // request link.
            u.matches("(\\/*)(\\d+)(.html)*") -> {
                val projectId = u.group(2).toIntSafe()
                val bundle = Bundle().apply {
                    putBoolean("can_apply", true)
                    putInt("project_id", projectId)
                }
                destinationBundle = ParsedDeepLinkBundle(ProjectDetailsFragment::class.java, bundle)
            }

            u.matches("(\\/*)notifications") -> {
                destinationBundle = ParsedDeepLinkBundle(NotificationsFragment::class.java, null)
            }

            u.matches("(\\/*)search") -> {
                destinationBundle = ParsedDeepLinkBundle(SearchPagerFragment::class.java, null)
            }

            u.matches("(\\/*)timetable") -> {
                destinationBundle = ParsedDeepLinkBundle(MainTimetableFragment::class.java, null)
            }

            u.matches("(\\/*)profile") -> {
                destinationBundle = ParsedDeepLinkBundle(HseappProfileFragment::class.java, null)
            }

            // When the toggle is off, evaluation continues to later branches, and an https courses
            // link then reaches only the web-view fallback.
            u.matches("(\\/*)courses") && togglesUseCase.isToggleEnabled(Toggle.COURSES) -> {
                destinationBundle = ParsedDeepLinkBundle(LmsCoursesPagerFragment::class.java, null)
            }

            u.matches("(\\/*)my_reservations") && togglesUseCase.isToggleEnabled(Toggle.RESERVATIONS) -> {
                destinationBundle = ParsedDeepLinkBundle(MyEventRoomBookingsFragment::class.java, null)
            }

            // page takes precedence over id. If neither is set, destinationBundle stays null, and
            // the web-view fallback is skipped because this branch has already been chosen.
            u.matches("(\\/*)projects.*") -> {
                val page = uri.getQueryParameter("page")
                val id = uri.getQueryParameter("id")
                if (isNotBlank(page)) {
                    destinationBundle = ParsedDeepLinkBundle(
                        ProjectsPagerFragment::class.java,
                        Bundle().apply { putString("page", page) }
                    )
                } else if (isNotBlank(id)) {
                    destinationBundle = ParsedDeepLinkBundle(
                        ProjectDetailsFragment::class.java,
                        Bundle().apply { putInt("project_id", id.toIntSafe()) }
                    )
                }
            }

            // company wins over vacancy. Only null is checked here, so an empty parameter still
            // selects its screen, unlike the isNotBlank checks used for projects.
            u.matches("(\\/*)career.*") -> {
                val company = uri.getQueryParameter("company")
                val vacancy = uri.getQueryParameter("vacancy")
                destinationBundle = when {
                    company != null -> ParsedDeepLinkBundle(
                        EmployerVacanciesFragment::class.java,
                        Bundle().apply { putString("employer_id", company) })
                    vacancy != null -> ParsedDeepLinkBundle(
                        VacancyDetailsFragment::class.java,
                        Bundle().apply { putString("vacancy_id", vacancy) })
                    else -> ParsedDeepLinkBundle(VacanciesPagerFragment::class.java, null)
                }
            }

            u.matches("(\\/*)person.*") -> {
                // Takes the last path segment, so "/person/jdoe" gives "jdoe". A trailing slash
                // yields an empty string, and a null path leaves the result unset.
                uri.path?.split("/")?.last()?.let { email ->
                    destinationBundle = ParsedDeepLinkBundle(
                        UserTimetableTabFragment::class.java,
                        Bundle().apply { putString("student_email", email) })
                }
            }

            u.matches("(\\/*)group.*") -> {
                uri.path?.split("/")?.last()?.let { group ->
                    destinationBundle = ParsedDeepLinkBundle(
                        GroupFragment::class.java,
                        Bundle().apply { putString("group_id", group) })
                }
            }

            // Same last-segment rule as person and group. Because the pattern ends in .*, any path
            // that starts with "aud" also lands here.
            u.matches("(\\/*)aud.*") -> {
                uri.path?.split("/")?.last()?.let { aud ->
                    destinationBundle = ParsedDeepLinkBundle(
                        AuditoriumFragment::class.java,
                        Bundle().apply { putString("aud_id", aud) })
                }
            }

            u.matches("(\\/*)cvs") -> {
                destinationBundle = ParsedDeepLinkBundle(MyCvsFragment::class.java, Bundle())
            }

            // The segment "ratings" itself and an empty trailing segment are filtered out.
            // "/ratings" and "/ratings/" give an empty bundle, while "/ratings/7" sets filter_id
            // to "7".
            u.matches("(\\/*)ratings(\\/.*)*") -> {
                val ratingId = uri.path?.split("/")?.last()?.takeIf { it.isNotEmpty() && it != "ratings" }
                val bundle = Bundle().apply { ratingId?.let { putString("filter_id", it) } }
                destinationBundle = ParsedDeepLinkBundle(RatingFragment::class.java, bundle)
            }

            // Returns no fragment class, only the send_feedback flag, so the result signals an
            // action rather than a screen.
            u.matches("(\\/*)feedback") || u.u.host == "feedback" -> {
                destinationBundle = ParsedDeepLinkBundle(
                    null, Bundle().apply { putBoolean("send_feedback", true) })
            }

            u.matches("(\\/*)claims") -> {
                destinationBundle = ParsedDeepLinkBundle(ClaimsFragment::class.java, Bundle())
            }

            u.matches("(\\/*)tasks") -> {
                destinationBundle = ParsedDeepLinkBundle(TasksFragment::class.java, Bundle())
            }

            u.matches("(\\/*)services") -> {
                destinationBundle = ParsedDeepLinkBundle(ServicesFragment::class.java, Bundle())
            }

            u.matches("(\\/*)covid.*") -> {
                destinationBundle = ParsedDeepLinkBundle(CovidFormFragment::class.java, Bundle())
            }

            u.matches("(\\/*)yandex_plus") -> {
                destinationBundle = ParsedDeepLinkBundle(YandexPlusFragment::class.java, Bundle())
            }

            u.matches("(\\/*)free_rooms") -> {
                destinationBundle = ParsedDeepLinkBundle(SearchRoomsFragment::class.java, Bundle())
            }

            u.matches("(\\/*)reservations") -> {
                destinationBundle = ParsedDeepLinkBundle(ReservationsFragment::class.java, Bundle())
            }

            // Requires exactly one leading slash and a further segment. The branch opens
            // navigation as a side effect and leaves destinationBundle null, so parse returns null
            // here. Only the segments "pokra" and "shabla" map to a location name; any other
            // segment passes null.
            u.matches("\\/nav\\/.*") -> {
                val loc = when (uri.path?.split("/")?.last()) {
                    "pokra" -> "pokrovka"
                    "shabla" -> "shabolovka"
                    else -> null
                }
                openHseNavigation(context, 0, 0, loc)
            }

            u.matches("(\\/*)grades") -> {
                destinationBundle = ParsedDeepLinkBundle(GradesFragment::class.java, Bundle())
            }

            u.matches("(\\/*)foreigners") -> {
                destinationBundle = ParsedDeepLinkBundle(MigrationFragment::class.java, Bundle())
            }

            // Reached only when no earlier pattern matched. isNetworkUrl limits it to http and
            // https links, and the full link string is passed on as webview_link.
            URLUtil.isValidUrl(uri.toString()) && URLUtil.isNetworkUrl(uri.toString()) -> {
                destinationBundle = ParsedDeepLinkBundle(
                    WebViewFragment::class.java,
                    Bundle().apply { putString("webview_link", uri.toString()) })
            }
        }
        // Null when no branch matched, or when the chosen branch left the result unset.
        return destinationBundle
    }
}
