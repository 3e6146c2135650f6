package com.ixbefen.timetable.domain.interfaces

import com.ixbefen.core.ui.BaseActivity
import com.ixbefen.timetable.domain.entities.TimetableEntity

/**
 * Navigation the timetable module asks the app for; implemented by NavigationRouter.
 */
interface TimetableBridge {
    fun openUser(activity: BaseActivity?, email: String)

    fun openAuditorium(activity: BaseActivity?, id: Int)

    fun showTimetableNotification(entity: TimetableEntity, delay: String?)
}
