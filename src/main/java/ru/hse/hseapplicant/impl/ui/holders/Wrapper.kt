/*
 * Builds shared list entries with the regular sans font preset for every text field, so callers
 * supply only content; getIconItemEntry's click action defaults to null when none is given.
 */
package ru.hse.hseapplicant.impl.ui.holders

import androidx.annotation.DrawableRes
import com.ixbefen.common.entries.IconItemEntry
import com.ixbefen.common.entries.TwoTextLinesItemEntry
import com.ixbefen.common.utils.HseFonts

fun getTwoTextLinesItemEntry(
    title: String?,
    text: CharSequence?,
) =  TwoTextLinesItemEntry(
    title = title,
    text = text,
    titleFont = HseFonts.hseSansRegular,
    valueFont = HseFonts.hseSansRegular
)

fun getIconItemEntry(
    title: String,
    @DrawableRes icon: Int,
    action: (() -> Unit)? = null
) = IconItemEntry(
    icon = icon,
    title = title,
    clickListener = action,
    font = HseFonts.hseSansRegular
)
