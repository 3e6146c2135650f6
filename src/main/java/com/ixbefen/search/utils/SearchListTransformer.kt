/*
 * Turns domain entities into lists of row entries for a search result screen, along with the tap
 * actions for those rows. A user entity becomes a group header, contact rows, address blocks and
 * position blocks. An auditorium entity becomes an image, a header, facility chips, a timetable, a
 * route row and a details row. Each branch builds its own mutable list in a fixed order, and that
 * order sets the order of the rows on screen. The click lambdas capture the constructor context
 * and run later, so intents and casts happen on tap, not while the list is built.
 */
package com.ixbefen.search.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.common.domain.entities.UserEntity
import com.ixbefen.common.entries.DividerEntry
import com.ixbefen.common.entries.FlexboxItemEntry
import com.ixbefen.common.entries.HeaderWithButtonBigEntry
import com.ixbefen.common.entries.ImageEntry
import com.ixbefen.common.entries.SmallIconItemEntry
import com.ixbefen.common.entries.TextEntry
import com.ixbefen.common.entries.TwoTextLinesItemEntry
import com.ixbefen.common.entries.UserEntry
import com.ixbefen.common.utils.componentProvider
import com.ixbefen.common.utils.openHseNavigation
import com.ixbefen.common.utils.sendEmail
import com.ixbefen.common.utils.wrapToAny
import com.ixbefen.core.common.dip
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.BaseActivity
import com.ixbefen.core.utils.ListTransformer
import com.ixbefen.search.R
import com.ixbefen.search.di.SearchComponentProvider
import com.ixbefen.search.domain.entities.AuditoriumEntity
import com.ixbefen.search.domain.interfaces.SearchBridge
import com.ixbefen.search.ui.adapters.holders.AuditoriumTimetableEntry
import com.ixbefen.search.ui.adapters.holders.UserHeaderEntry
import com.ixbefen.search.ui.fragments.AuditoriumInfoBottomSheet
import com.ixbefen.search.ui.fragments.UserPagerFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * The context is used for string lookups, for starting activities and, in some lambdas, as a
 * BaseActivity. Those casts only fail when the row is tapped, if the context is not a
 * BaseActivity.
 */
open class SearchListTransformer(val context: Context) : ListTransformer<BaseEntity> {

    /**
     * Built without a locale, so month names follow the default locale; for example "d MMMM yyyy"
     * gives "5 March 1990" in English.
     */
    val DATE_FORMAT = SimpleDateFormat("d MMMM yyyy")
    val DATE_FORMAT_WITOUT_YEAR = SimpleDateFormat("d MMMM")

    /**
     * Filled by the init block; if no component is found it stays unset, and the first access from
     * the avatar click throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var searchBridge: SearchBridge

    /**
     * Injection runs while the object is being built, so searchBridge is ready before transform
     * can hand out any lambda that uses it.
     */
    init {
        componentProvider<SearchComponentProvider>()
            ?.provideSearchComponent()?.inject(this)
    }

    /**
     * Returns a new list for UserEntity and AuditoriumEntity and null for every other type. Each
     * call builds a fresh list and keeps no state between calls.
     */
    override fun transform(obj: BaseEntity): List<BaseEntity>? {
        return when (obj) {
            is UserEntity -> {
                val objects = mutableListOf<BaseEntity>()
                // The header row is added only when the type equals "GROUP" exactly; every other
                // user type starts straight with the email rows.
                if (obj.type == "GROUP") {
                    // add group information
                    objects.add(
                        UserHeaderEntry(
                            obj.name,
                            obj.description?.capitalize(Locale.getDefault()),
                            obj.avatar,
                            obj.type
                        ) {
                            // Tapping does nothing when there is no avatar, so the photo viewer is
                            // never opened with a null image.
                            obj.avatar?.let {
                                searchBridge.openPhotoViewer(context as BaseActivity, it)
                            }
                        }.wrapToAny())
                }
                // The work and personal email rows appear only when the value is non-null; tapping
                // the second line sends an email to that address.
                obj.email?.let {
                    objects.add(
                        TwoTextLinesItemEntry(
                            title = string(R.string.email_work),
                            text = it,
                            onClickTextLine2 = { sendEmail(context, it) }).wrapToAny()
                    )
                }
                obj.emailPersonal?.let {
                    objects.add(
                        TwoTextLinesItemEntry(
                            title = string(R.string.email_personal),
                            text = it,
                            onClickTextLine2 = { sendEmail(context, it) }).wrapToAny()
                    )
                }
                // A null or blank birth date skips the row entirely. A string that the shared
                // format cannot parse throws ParseException out of transform.
                if (!obj.birthDate.isNullOrBlank()) {
                    // The parse is synchronized on the shared format because SimpleDateFormat
                    // keeps internal state and is not safe to use from several threads at once.
                    val date = synchronized(UserEntity.BIRTH_DATE_SDF) { UserEntity.BIRTH_DATE_SDF.parse(obj.birthDate) }
                    val calendar = Calendar.getInstance()
                    calendar.time = date
                    // A parsed year above 1900 shows the full date, for example "5 March 1990". A
                    // year of 1900 or earlier shows only "5 March".
                    val birthDate =
                        if (calendar.get(Calendar.YEAR) > 1900) DATE_FORMAT.format(date) else DATE_FORMAT_WITOUT_YEAR.format(
                            date
                        )
                    objects.add(
                        TwoTextLinesItemEntry(
                            title = string(R.string.bdate),
                            text = birthDate,
                            onClickTextLine2 = null
                        ).wrapToAny()
                    )
                }
                // Each address adds its own group of rows. A divider goes before every address
                // except the first, so three addresses get two dividers.
                obj.staffAddress?.forEachIndexed { index, address ->
                    if (index > 0) objects.add(
                        DividerEntry(
                            paddingVDp = dip(8f),
                            paddingEnd = false
                        ).wrapToAny()
                    )
                    // address
                    address.label?.let {
                        // If the address has navigation data, a tap hands its room and floor to
                        // openHseNavigation. Otherwise the label is URL-encoded as a map
                        // destination, so "Main St 1" becomes daddr=Main%20St%201.
                        objects.add(
                            TwoTextLinesItemEntry(
                                string(R.string.address),
                                it,
                                onClickTextLine2 = {
                                    address.navigation?.let { nav ->
                                        openHseNavigation(
                                            context,
                                            nav.room,
                                            nav.floor
                                        )
                                    } ?: run {
                                        val intent = Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse("http://maps.google.com/maps?daddr=${Uri.encode(it)}")
                                        )
                                        context.startActivity(intent)
                                    }
                                }
                            ).wrapToAny(),
                        )
                    }
                    // work time
                    address.presenceTime?.let {
                        // The row title comes from presenceType, not from a string resource, so it
                        // may be null.
                        objects.add(TwoTextLinesItemEntry(title = address.presenceType, text = it).wrapToAny())
                    }
                    // internal phone number, shown with its extension when there is one
                    address.phoneInternal?.let {
                        // The second line shows phoneInternalExt when it is non-blank and falls
                        // back to phoneInternal. ACTION_DIAL only fills in the dialer, so no call
                        // is placed without the user.
                        objects.add(
                            TwoTextLinesItemEntry(
                                string(R.string.internal_phone),
                                address.phoneInternalExt.takeIf { !it.isNullOrBlank() }
                                    ?: it,
                                onClickTextLine2 = {
                                    val callIntent = Intent(
                                        Intent.ACTION_DIAL,
                                        Uri.fromParts("tel", it, null)
                                    )
                                    context.startActivity(callIntent)
                                }).wrapToAny()
                        )
                    }
                    // phone number at work
                    address.phoneWork?.let {
                        objects.add(
                            TwoTextLinesItemEntry(
                                string(R.string.phone_number),
                                it,
                                onClickTextLine2 = {
                                    val callIntent = Intent(
                                        Intent.ACTION_DIAL,
                                        Uri.fromParts("tel", it, null)
                                    )
                                    context.startActivity(callIntent)
                                }).wrapToAny()
                        )
                    }
                }
                // mobile number
                obj.staffPhoneMobile?.let {
                    // The mobile row is added after all address blocks, so it appears once per
                    // user and not once per address.
                    objects.add(
                        TwoTextLinesItemEntry(
                            string(R.string.phone_personal),
                            it,
                            onClickTextLine2 = {
                                val callIntent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", it, null))
                                context.startActivity(callIntent)
                            }).wrapToAny()
                    )
                }
                // positions header
                if (obj.staffPositions?.isNotEmpty() == true) {
                    // The header is added only for a non-empty list, so a null or empty positions
                    // list adds neither a header nor any rows.
                    objects.add(
                        HeaderWithButtonBigEntry(
                            string(R.string.position)
                        ).wrapToAny()
                    )
                }
                // for each position add items
                obj.staffPositions?.forEachIndexed { index, position ->
                    if (index > 0) objects.add(
                        DividerEntry(
                            paddingVDp = dip(8f),
                            paddingEnd = false
                        ).wrapToAny()
                    )
                    // position name
                    position.positionName?.let {
                        // A row is titled as an additional position only when isMain is false;
                        // null and true both use the plain position title.
                        objects.add(
                            TwoTextLinesItemEntry(
                                string(if (position.isMain == false) R.string.additional_position else R.string.position),
                                it
                            ).wrapToAny()
                        )
                    }
                    // unit
                    position.unitName?.let {
                        objects.add(
                            TwoTextLinesItemEntry(
                                string(R.string.project_unit),
                                it
                            ).wrapToAny()
                        )
                    }
                    // manager
                    position.chiefDataEntity?.let { manager ->
                        objects.add(TextEntry(string(R.string.chief), secondaryColor = true).wrapToAny())
                        // A secondary-colored label comes first, then the manager's user row.
                        objects.add(
                            UserEntry(
                                manager.id,
                                manager.name,
                                manager.avatar,
                                manager.description
                            ) {
                                // A manager without an email cannot be opened; the tap is ignored.
                                manager.email?.let {
                                    UserPagerFragment.Builder(it).go(context as BaseActivity)
                                }
                            }.wrapToAny()
                        )
                    }
                }
                // A shadowed divider always closes the user block, even when no other row was
                // added.
                objects.add(
                    DividerEntry(
                        outerShadow = true,
                        paddingVDp = dip(8f),
                        paddingEnd = true
                    ).wrapToAny()
                )
                objects
            }
            is AuditoriumEntity -> {
                // Rows are added in display order: image, header, facilities, timetable, route,
                // details, then the optional closing divider.
                val list = mutableListOf<BaseEntity>()
                // first non-blank image
                obj.images?.firstOrNull { it.isNotBlank() }?.let { list.add(ImageEntry(it).wrapToAny()) }
                // header with name, description and auditorium type
                list.add(
                    UserHeaderEntry(
                        name = obj.fullName,
                        group = obj.description?.let {
                            // Only the first character is title-cased, and only when it is
                            // lowercase, so "lecture hall" becomes "Lecture hall" and the rest
                            // keeps its case. An empty description stays empty.
                            if (it.isNotEmpty())
                                it[0].let {
                                    if (it.isLowerCase()) it.titlecase(
                                        Locale.getDefault()
                                    ) else it.toString()
                                } + it.substring(1) else it
                        },
                        null,
                        type = obj.audType,
                        false,
                        null
                    ).wrapToAny()
                )
                // Each pair holds a label and an optional icon. A facility with a null title and
                // icon is skipped.
                val facilityLabels = mutableListOf<Pair<String, Int?>>()
                // add facilities
                obj.facilities?.forEach { facility ->
                    getTitleAndIcon(facility)?.let { titleAndIcon ->
                        if (facility.boolValue == true) facilityLabels.add(titleAndIcon)
                        // With a non-null value other than "0", a value made only of digits is
                        // prefixed to the lowercased title, so "30" with "Seats" gives "30 seats".
                        // Any other value adds the plain title. A facility whose boolValue is true
                        // and that also has such a value adds two labels.
                        if (facility.strValue != null && facility.strValue != "0") {
                            facility.strValue?.takeIf { it.matches("[0-9]+".toRegex()) }
                                ?.let { facilityLabels.add("${facility.strValue} ${titleAndIcon.first.lowercase(Locale.getDefault())}" to titleAndIcon.second) }
                                ?: facilityLabels.add(titleAndIcon)
                        }
                    }
                }
                // The chip row is added only when at least one label exists.
                if (facilityLabels.isNotEmpty()) list.add(
                    FlexboxItemEntry(
                        facilityLabels.map { it.first },
                        null,
                        icons =
                        hashMapOf<String, Int>().apply {
                            // The icons are keyed by label text. Labels without an icon are left
                            // out of the map, and when two labels are the same text the last icon
                            // wins.
                            facilityLabels.forEach {
                                if (it.second != null) put(
                                    it.first,
                                    it.second!!
                                )
                            }
                        },
                        false
                    ).wrapToAny()
                )
                // add timetable
                obj.timetable?.let { list.add(AuditoriumTimetableEntry(it).wrapToAny()) }
                // add building route
                if (obj.location?.coordinates?.size == 2) {
                    // This row appears only when the location has exactly two coordinates, which
                    // makes the [0] and [1] lookups in the click lambda valid.
                    list.add(
                        SmallIconItemEntry(
                            title = string(R.string.route_to_building),
                            icon = R.drawable.ic_baseline_map_24,
                            null,
                            true
                        ) {
                            // The location is read again at tap time, so the !! relies on
                            // obj.location still holding the coordinates; [55.7, 37.6] becomes
                            // "geo:55.7,37.6?q=HSE".
                            val coordinates = obj.location?.coordinates
                            val gmmIntentUri = Uri.parse("geo:" + coordinates!![0].toDouble() + "," + coordinates[1].toDouble() + "?q=HSE")
                            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                            context.startActivity(mapIntent)
                        }.wrapToAny()
                    )
                }
                // more information
                list.add(
                    SmallIconItemEntry(
                        title = string(R.string.show_more),
                        icon = R.drawable.ic_info_blue_20,
                        null,
                        true
                    ) {
                        // The bottom sheet gets the whole entity, so it has the same data this
                        // list was built from.
                        AuditoriumInfoBottomSheet(context, obj).show()
                    }.wrapToAny()
                )
                // The closing divider is added only when hasTimetable is true; when it is null or
                // false the list ends with the details row.
                if (obj.hasTimetable == true) {
                    list.add(DividerEntry(outerShadow = true, paddingVDp = dip(8f), paddingEnd = true).wrapToAny())
                }
                list
            }
            else -> null
        }
    }
}
