// Stand-in for the number picker library (not served by any registry): only the members the app calls.
// A value between minValue and maxValue with minus and plus buttons that step by stepSize.
package it.sephiroth.android.library.numberpicker

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Each minus or plus tap clamps the stepped value into minValue..maxValue, reports a change as
 * from the user between start- and stop-tracking calls; setting progress neither clamps nor
 * reports.
 */
class NumberPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    interface OnNumberPickerChangeListener {
        fun onProgressChanged(view: NumberPicker, progress: Int, fromUser: Boolean)
        fun onStartTrackingTouch(view: NumberPicker)
        fun onStopTrackingTouch(view: NumberPicker)
    }

    var minValue = 0
    var maxValue = 100
    var stepSize = 1
    var progress: Int
        get() = current
        set(value) { current = value; text.text = value.toString() }

    private var current = 0
    private var listener: OnNumberPickerChangeListener? = null
    private val text = TextView(context).apply { gravity = Gravity.CENTER; minEms = 3 }

    init {
        gravity = Gravity.CENTER_VERTICAL
        addView(Button(context).apply { setText("−"); setOnClickListener { step(-1) } })
        addView(text)
        addView(Button(context).apply { setText("+"); setOnClickListener { step(1) } })
        text.text = progress.toString()
    }

    fun setNumberPickerChangeListener(listener: OnNumberPickerChangeListener?) {
        this.listener = listener
    }

    private fun step(direction: Int) {
        listener?.onStartTrackingTouch(this)
        update(progress + direction * stepSize)
        listener?.onStopTrackingTouch(this)
    }

    private fun update(value: Int) {
        val new = value.coerceIn(minValue, maxValue.coerceAtLeast(minValue))
        if (new == current) return
        progress = new
        listener?.onProgressChanged(this, new, true)
    }
}
