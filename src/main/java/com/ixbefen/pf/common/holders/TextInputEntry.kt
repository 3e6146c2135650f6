/*
 * Describes one text input row. Constructor values fix its title, hint and limits, while text and
 * error are mutable state that TextInputHolder reads on bind and updates as the user types.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup
import com.ixbefen.common.entries.Entry

data class TextInputEntry(
    val title: String?,
    val hint: String?,
    val minLines: Int = 1,
    val maxLines: Int = 1,
    val maxLength: Int = Int.MAX_VALUE,
    val forceShowTitle: Boolean = false,
    val inputType: Int? = null,
    val onInputChangedListener: ((String?, String?) -> Unit)? = null,
): Entry<TextInputHolder>() {

    var text: String? = null

    var error: String? = null

    /**
     * Holders made here are marked not recyclable.
     */
    override fun createViewHolder(parent: ViewGroup) = TextInputHolder.inflate(parent).apply { setIsRecyclable(false) }

    /**
     * When isShown is false the error is cleared whatever is passed. When it is true the given
     * value is stored as is, so null also hides it.
     */
    fun setError(isShown: Boolean = true, error: String? = null) {
        if (isShown) {
            this.error = error
        } else {
            this.error = null
        }
    }
}
