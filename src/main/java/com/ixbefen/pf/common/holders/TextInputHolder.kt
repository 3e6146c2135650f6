/*
 * Binds a TextInputEntry to a bordered edit text, an error line and a remaining-length counter,
 * and keeps the entry in step with typing. Each bind copies the entry's settings and text into the
 * views, then replaces the previous watcher with one tied to the current entry. That watcher
 * writes the text back into the entry, passes it with the entry's tag to the entry's listener,
 * hides the error and refreshes the counter.
 */
package com.ixbefen.pf.common.holders

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.core.common.setGone
import com.ixbefen.core.common.setVisible
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.widgets.BorderedEditText
import com.ixbefen.pf.R

class TextInputHolder(view: View): BaseViewHolder(view) {

    val input: BorderedEditText = view.findViewById(R.id.edit_text)
    val counter: TextView = view.findViewById(R.id.length_counter)
    val error: TextView = view.findViewById(R.id.error_text)

    /**
     * Kept between binds so the watcher tied to an earlier entry can be removed before a new one
     * is added.
     */
    var textWatcher: TextWatcher? = null

    @Suppress("ComplexMethod")
    override fun bind(item: Entry<*>) {
        if (item !is TextInputEntry) return
        with(input) {
            forceShowTitle = item.forceShowTitle
            setText(item.text)
            removeTextChangedListener(textWatcher)
            maxLines = item.maxLines
            minLines = item.minLines
            title = item.title
            hint = item.hint
        }
        with(error) {
            // A null or empty error hides the error line, and any other text is shown.
            item.error?.let {
                if (it.isNotEmpty()) {
                    text = item.error
                    isVisible = true
                } else {
                    isVisible = false
                }
            } ?: run {
                isVisible = false
            }
        }
        // Int.MAX_VALUE means no limit and hides the counter. Otherwise the counter shows what is
        // left through the max_length format: for example, maxLength 200 with 150 characters shows
        // 50.
        if (item.maxLength != Int.MAX_VALUE) {
            counter.run {
                setVisible()
                text = String.format(string(R.string.max_length), item.maxLength - (item.text?.length ?: 0))
            }
        } else {
            counter.setGone()
        }

        // With no inputType given, the field takes plain multi-line text.
        input.inputType = item.inputType ?: (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)

        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                item.text = s.toString()
                item.onInputChangedListener?.invoke(item.text, item.tag)
                // Only the view is hidden. item.error stays set, so the next bind shows it again.
                error.isVisible = false
                if (item.maxLength != Int.MAX_VALUE) {
                    counter.text = String.format(string(R.string.max_length), item.maxLength - (s?.length ?: 0))
                }
            }
        }
        input.addTextChangedListener(textWatcher)
    }

    companion object {
        fun inflate(parent: ViewGroup) = TextInputHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.project_application_input, parent, false)
        )
    }
}
