package com.ixbefen.core.navigation

import android.graphics.Bitmap

/**
 * Where a view shared between two screens (e.g. a search bar) was on the screen of the first one,
 * relative to the content area, and how it looked, so the second screen can start from it.
 */
class CommonViewParamHolder(
    val id: Int,
    val x: Float,
    val y: Float,
    val width: Int,
    val height: Int,
    val bitmap: Bitmap? = null
)
