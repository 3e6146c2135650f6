package com.ixbefen.covid.events

import com.ixbefen.common.domain.repositories.AppEvent

/**
 * Sent after the covid form was saved; the main activity resets a green covid toggle and reloads
 * the timetable.
 */
class CovidFormEditedEvent : AppEvent
