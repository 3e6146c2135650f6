package com.ixbefen.common.entries

import android.view.ViewGroup

/**
 * A separator row: a thin line with optional space above and below, a thick band, or blank space.
 *
 * Space above comes from [top], [topPadding], [showTop], [addTopBottom] or
 * [marginAtTheTopOnEnding]; space below from [bottom], [bottomPadding], [showBottom] or
 * [addTopBottom]; [marginAdditional] adds pixels to both. [thick], [isBig] and [drawExtra] draw an
 * 8dp band ([fromColor] tints it with the window background). [hideHorizontal] or [isSpace] leave
 * no line, and [height] or [space] set the pixel height of the blank space. The line is inset by
 * [padding] pixels on both sides (16dp by default; [useMargins] and [applyLineSmall] keep the inset,
 * [padding] = 0 makes it full width). [outerShadow] draws the thick band, [paddingVDp] adds that
 * many pixels above and below, and [paddingEnd] insets the line at its end only.
 */
data class DividerEntry(
    val top: Boolean? = null,
    val bottom: Boolean? = null,
    val thick: Boolean = false,
    val isBig: Boolean = false,
    val space: Int? = null,
    val topPadding: Boolean = false,
    val bottomPadding: Boolean = false,
    val hideHorizontal: Boolean = false,
    val addTopBottom: Boolean = false,
    val marginAdditional: Int = 0,
    val padding: Int? = null,
    val drawExtra: Boolean = false,
    val marginAtTheTopOnEnding: Boolean = false,
    val applyLineSmall: Boolean = false,
    val useMargins: Boolean = false,
    val fromColor: Boolean = false,
    val showTop: Boolean = false,
    val showBottom: Boolean = false,
    val isSpace: Boolean = false,
    val height: Int? = null,
    val outerShadow: Boolean = false,
    val paddingVDp: Int? = null,
    val paddingEnd: Boolean = false
) : Entry<DividerHolder>() {

    val spaceAbove: Boolean
        get() = top == true || topPadding || showTop || addTopBottom || marginAtTheTopOnEnding

    val spaceBelow: Boolean
        get() = bottom == true || bottomPadding || showBottom || addTopBottom

    val isBand: Boolean
        get() = thick || isBig || drawExtra || outerShadow

    val hasLine: Boolean
        get() = !hideHorizontal && !isSpace && space == null

    override fun createViewHolder(parent: ViewGroup) = DividerHolder.inflate(parent)
}
