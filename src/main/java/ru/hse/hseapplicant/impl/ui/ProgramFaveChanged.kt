package ru.hse.hseapplicant.impl.ui

import com.ixbefen.common.domain.repositories.AppEvent

/**
 * Sent when a program is added to or removed from the favourites, so every open screen that shows
 * the program can update it.
 */
class ProgramFaveChanged(
    val programId: String,
    val isFave: Boolean
) : AppEvent
