package com.ixbefen.core.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.ixbefen.core.R

/**
 * The app's flat button: centred text on a rounded background chosen by [Type], with an optional
 * icon before the text. A disabled button is drawn half transparent.
 */
class HseButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    enum class Type {
        BLUE
    }

    init {
        gravity = Gravity.CENTER
        isClickable = true
        isFocusable = true
        val density = resources.displayMetrics.density
        minHeight = (48 * density).toInt()
        val side = (16 * density).toInt()
        val top = (12 * density).toInt()
        setPadding(side, top, side, top)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        setType(Type.BLUE)
    }

    fun setType(type: Type) {
        when (type) {
            Type.BLUE -> {
                setBackgroundResource(R.drawable.button_blue_widgets)
                setTextColor(ContextCompat.getColor(context, R.color.button_text_widgets))
            }
        }
    }

    /**
     * Puts the icon before the text; null or 0 removes it.
     */
    fun setIcon(@DrawableRes icon: Int?) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(icon ?: 0, 0, 0, 0)
        compoundDrawablePadding = (8 * resources.displayMetrics.density).toInt()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alpha = if (enabled) 1f else 0.5f
    }
}
