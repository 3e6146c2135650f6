/*
 * Gives timetable classes, such as CovidUserHolder, a TimetableComponent to inject themselves.
 */
package com.ixbefen.timetable.di

interface TimetableComponentProvider {
    fun provideTimetableComponent(): TimetableComponent
}
