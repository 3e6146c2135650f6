package com.ixbefen.core.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.ixbefen.core.R

/**
 * An edit text drawn inside a rounded border instead of the default underline. Its [title] shows in
 * small type above the text once something is typed, or always with [forceShowTitle].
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

    private val titlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 11 * resources.displayMetrics.scaledDensity
        color = currentHintTextColor
    }

    var title: CharSequence? = null
        set(value) {
            field = value
            invalidate()
        }

    var forceShowTitle = false
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val title = title ?: return
        if (title.isEmpty() || !forceShowTitle && text.isNullOrEmpty()) return
        canvas.drawText(title, 0, title.length, (paddingLeft + scrollX).toFloat(), scrollY + titlePaint.textSize, titlePaint)
    }
}
