package com.ixbefen.core.ui.bottomsheets

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

/**
 * One chip of a HorizontalChips row.
 *
 * A checkable chip toggles [isChecked] on tap and then calls [onClick] with the new state. A chip
 * that is not checkable, or is [isUnclickable], keeps its state and only calls [onClick]. A hint
 * chip is drawn as an action ("add", "search") rather than a choice.
 */
class HorizontalChipItem(
    val title: String,
    val drawableStart: Drawable? = null,
    val drawableEnd: Drawable? = null,
    @ColorInt val tint: Int? = null,
    var isChecked: Boolean = false,
    val isCheckable: Boolean = true,
    val isUnclickable: Boolean = false,
    val isHintChip: Boolean = false,
    var tag: Any? = null,
    val onClick: (HorizontalChipItem, Boolean) -> Unit
)
