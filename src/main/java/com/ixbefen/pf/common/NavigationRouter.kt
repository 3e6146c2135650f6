/*
 * Routes navigation and notification requests from the timetable, search, covid and migration
 * bridge interfaces to this app's screens, mostly by creating a fragment Builder and calling go
 * with the given activity. The injector call in init fills togglesUseCase when the router is
 * constructed. The methods without override serve the app's own screens in the same way.
 */
package com.ixbefen.pf.common

import android.content.Context
import com.ixbefen.core.ui.BaseActivity
import com.ixbefen.covid.domain.interfaces.CovidBridge
import com.ixbefen.domain.entities.EventBookingEntity
import com.ixbefen.migration.domain.interfaces.MigrationBridge
import com.ixbefen.pf.activities.BarcodeActivity
import com.ixbefen.pf.ui.lms.details.LmsDetailsFragment
import com.ixbefen.pf.ui.photoviewer.PhotoViewerFragment
import com.ixbefen.pf.ui.smartevent.bookings.preview.EventRoomBookingPreviewFragment
import com.ixbefen.search.domain.interfaces.SearchBridge
import com.ixbefen.search.ui.fragments.AuditoriumFragment
import com.ixbefen.search.ui.fragments.UserPagerFragment
import com.ixbefen.timetable.domain.entities.TimetableEntity
import com.ixbefen.timetable.domain.interfaces.TimetableBridge
import com.ixbefen.toggles.usecases.TogglesUseCase
import javax.inject.Inject

class NavigationRouter :
    TimetableBridge,
    SearchBridge,
    CovidBridge,
    MigrationBridge
{

    // Filled by appInjector.inject in init; because it is lateinit, it has to be assigned there
    // before onUserHeaderClick runs.
    @Inject
    lateinit var togglesUseCase: TogglesUseCase

    init {
        appInjector.inject(this)
    }

    override fun openUser(activity: BaseActivity?, email: String) {
        UserPagerFragment.Builder(email).go(activity)
    }

    override fun openAuditorium(activity: BaseActivity?, id: Int) {
        // The auditorium Builder takes a string, so the numeric id is converted here.
        AuditoriumFragment.Builder(id.toString()).go(activity)
    }

    override fun showTimetableNotification(entity: TimetableEntity, delay: String?) {
        NotificationsController.showTimetableNotification(entity, delay)
    }

    fun openBarcode(activity: Context, barcode: String) {
        // Unlike the fragment routes, this one starts BarcodeActivity and needs only a Context.
        BarcodeActivity.launch(activity, barcode)
    }

    fun openCourseDetails(activity: BaseActivity?, id: String) {
        LmsDetailsFragment.Builder(id).go(activity)
    }

    fun openRoomBookingPreview(activity: BaseActivity?, booking: EventBookingEntity) {
        EventRoomBookingPreviewFragment.Builder(booking).go(activity)
    }

    override fun onUserHeaderClick(context: Context) {
        togglesUseCase.secretClick()
    }

    override fun openPhotoViewer(activity: BaseActivity?, url: String) {
        PhotoViewerFragment.Builder(url).go(activity)
    }

}
