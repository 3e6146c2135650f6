package com.ixbefen.domain.common

import com.ixbefen.common.domain.repositories.AppEvent

/**
 * Timetable display settings changed, so its screen must be built again.
 */
class RecreateTimetableFragment : AppEvent
