/*
 * Binds TextEntry and TextCenteredEntry into one TextView. Each branch sets every property:
 * background, gravity, colour, typeface, size, text, line limit, link handling and click state.
 * This is needed because the holder may last have shown the other kind of entry. Markdown text is
 * turned into HTML by Markdown4j and then into spans by HtmlCompat.
 */
package com.ixbefen.common.entries

import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.ixbefen.common.R
import org.markdown4j.Markdown4jProcessor
import timber.log.Timber

class TextHolder(view: View) : BaseViewHolder(view) {

    val text: TextView = view.findViewById(R.id.text)

    override fun bind(item: Entry<*>) {
        when (item) {
            is TextEntry -> {
                // Clears any background colour left by a TextCenteredEntry.
                itemView.setBackgroundColor(0)
                text.gravity = Gravity.START
                text.setTextColor(ContextCompat.getColor(itemView.context,
                    if (item.secondaryColor) R.color.text_secondary_common else R.color.text_primary_common))
                text.setTypeface(null, if (item.title) Typeface.BOLD else Typeface.NORMAL)
                // The size is in sp; a null textSize gives 15sp.
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.textSize ?: DEFAULT_TEXT_SIZE)
                if (item.markdown) {
                    text.text = renderMarkdown(item.text.toString())
                    // Lets links in the rendered HTML react to taps.
                    text.movementMethod = LinkMovementMethod.getInstance()
                } else {
                    text.text = item.text
                    // Plain text must not keep the link handling of an earlier markdown row.
                    text.movementMethod = null
                }
                if (item.needCollapse) {
                    text.maxLines = COLLAPSED_LINES
                    // A tap toggles between 5 lines and no limit. Each bind starts collapsed, so
                    // rebinding folds the text again.
                    itemView.setOnClickListener {
                        text.maxLines = if (text.maxLines == COLLAPSED_LINES) Int.MAX_VALUE else COLLAPSED_LINES
                    }
                } else {
                    text.maxLines = Int.MAX_VALUE
                    itemView.setOnClickListener(null)
                    // Clearing the listener alone leaves the row clickable, so clickability is
                    // reset here.
                    itemView.isClickable = false
                }
            }
            is TextCenteredEntry -> {
                // A null backgroundColor gives 0, which is transparent.
                itemView.setBackgroundColor(item.backgroundColor ?: 0)
                text.gravity = Gravity.CENTER
                text.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_secondary_common))
                text.setTypeface(null, Typeface.NORMAL)
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE)
                text.text = item.text
                text.maxLines = Int.MAX_VALUE
                text.movementMethod = null
                itemView.setOnClickListener(null)
                itemView.isClickable = false
            }
        }
    }

    /**
     * Converts Markdown to HTML, then to a Spanned, and trims surrounding whitespace from the
     * result. On any exception it logs the error and returns the raw source, so the row still
     * shows text.
     */
    private fun renderMarkdown(source: String): CharSequence = try {
        HtmlCompat.fromHtml(Markdown4jProcessor().process(source), HtmlCompat.FROM_HTML_MODE_COMPACT).trim()
    } catch (e: Exception) {
        Timber.e(e)
        source
    }

    companion object {
        private const val DEFAULT_TEXT_SIZE = 15f
        private const val COLLAPSED_LINES = 5

        fun inflate(parent: ViewGroup) = TextHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.text_holder_common, parent, false)
        )
    }
}
