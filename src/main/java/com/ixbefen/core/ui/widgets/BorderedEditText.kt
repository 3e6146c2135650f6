package com.ixbefen.core.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.ixbefen.core.R

/**
 * An edit text drawn inside a rounded border instead of the default underline.
 */
class BorderedEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    init {
        val padding = (12 * resources.displayMetrics.density).toInt()
        setBackgroundResource(R.drawable.edit_text_border_widgets)
        setPadding(padding, padding, padding, padding)
    }
}
