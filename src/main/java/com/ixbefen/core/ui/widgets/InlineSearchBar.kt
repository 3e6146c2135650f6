/*
 * Inflates a search field, a left icon and a params button into itself, laid out horizontally.
 * Each text change and each search key press reports the current query through the listener
 * inherited from SearchBar, which also gets params-button taps. Fake mode turns the field into a
 * tap target and stops text reports. The typed text can be saved into and restored from a Bundle
 * under one key.
 */
package com.ixbefen.core.ui.widgets

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.ixbefen.core.R

/**
 * A one-line search field with an optional left icon and a params button. Every text change and
 * the keyboard's search key report the query to the listener.
 */
class InlineSearchBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SearchBar(context, attrs) {

    private val editText: EditText
    private val leftIcon: ImageView
    private val paramsButton: ImageView
    /**
     * Once true it stays true, since no method here clears it.
     */
    private var fakeMode = false

    init {
        orientation = HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.inline_search_bar_widgets, this, true)
        editText = findViewById(R.id.search_bar_input)
        leftIcon = findViewById(R.id.search_bar_left_icon)
        paramsButton = findViewById(R.id.search_bar_params)

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Runs for programmatic changes too, such as setText and restoreState; clearing
                // the field reports an empty string.
                if (!fakeMode) listener?.onSearch(s?.toString())
            }
        })
        // Only the search action is consumed, by returning true; other actions fall through to
        // default handling.
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                listener?.onSearch(editText.text?.toString())
                hideSoftKeyboard()
                true
            } else false
        }
        paramsButton.setOnClickListener { listener?.onParamsClicked() }
        // Hidden until setParamsButtonVisible(true) is called.
        paramsButton.visibility = View.GONE
    }

    /**
     * The live text of the field; an Editable, so callers may clear it in place.
     */
    val text: CharSequence
        get() = editText.text

    fun setText(text: CharSequence?) {
        editText.setText(text)
        // Puts the cursor at the end, so "abc" leaves it at 3; null text becomes empty and puts it
        // at 0.
        editText.setSelection(editText.text?.length ?: 0)
    }

    fun setParamsButtonVisible(visible: Boolean) {
        paramsButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setLeftIcon(@DrawableRes icon: Int, onClick: () -> Unit) {
        leftIcon.setImageResource(icon)
        leftIcon.visibility = View.VISIBLE
        leftIcon.setOnClickListener { onClick() }
    }

    /**
     * The field stops taking input and any tap on the bar goes to [listener] instead, e.g. to
     * open a separate search screen.
     */
    fun setFakeMode(listener: View.OnClickListener) {
        // No input reaches the field afterwards, and reports from text changes are skipped anyway.
        fakeMode = true
        editText.isFocusable = false
        editText.isFocusableInTouchMode = false
        editText.isCursorVisible = false
        // Both the field and the bar get the listener, so taps on the field and on the rest of the
        // bar both reach it.
        editText.setOnClickListener(listener)
        setOnClickListener(listener)
    }

    fun showKeyboard() {
        editText.requestFocus()
        // A safe cast, so a missing input method service just skips showing the keyboard.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun hideSoftKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    fun saveInstanceState(outState: Bundle) {
        // Stores the plain text, not the selection.
        outState.putString(STATE_TEXT, editText.text?.toString())
    }

    fun restoreState(savedInstanceState: Bundle?) {
        // A null bundle or a missing key leaves the field as it is; otherwise setText also
        // triggers a search report unless fake mode is on.
        val saved = savedInstanceState?.getString(STATE_TEXT) ?: return
        setText(saved)
    }

    companion object {
        private const val STATE_TEXT = "inline_search_bar_text"
    }
}
