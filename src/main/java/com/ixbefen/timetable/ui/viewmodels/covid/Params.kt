package com.ixbefen.timetable.ui.viewmodels.covid

import com.ixbefen.core.viewmodels.ViewModelParams

/**
 * The risk group ([type]) and the class ([ruzId]) whose students are listed.
 */
data class Params(
    val type: String,
    val ruzId: String
) : ViewModelParams()
