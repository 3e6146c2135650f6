/*
 * Builds the list behind a project application form: a header, a motivation text field, a CV
 * section, a disclaimer checkbox with a link, and a send button. Entries are found again by their
 * string tags. The CV row is swapped in place by onCvSelected, and the checkbox enables the
 * button. User actions go out through Listener, and the host pushes results back through
 * onCvSelected and onTextChanged.
 */
package com.ixbefen.pf.ui.projects.applications

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixbefen.common.entries.ButtonEntry
import com.ixbefen.common.entries.CheckboxEntry
import com.ixbefen.common.entries.HeaderWithButtonEntry
import com.ixbefen.common.entries.bindHolder
import com.ixbefen.common.entries.createHolder
import com.ixbefen.common.utils.openChromeTabs
import com.ixbefen.core.common.string
import com.ixbefen.data.common.convertDate
import com.ixbefen.data.models.CVDataEntity
import com.ixbefen.data.models.ProjectDataEntity
import com.ixbefen.domain.entities.CvEntity
import com.ixbefen.domain.entities.ProjectEntity
import com.ixbefen.pf.R
import com.ixbefen.pf.common.holders.CVEntry
import com.ixbefen.pf.common.holders.IconItemActionEntry
import com.ixbefen.pf.common.holders.TextInputEntry
import com.ixbefen.pf.ui.projects.details.ProjectDetailsAdapter
import java.io.File

class ProjectApplicationAdapter(
    context: Context,
    item: ProjectEntity,
    private val listener: Listener?
) : ProjectDetailsAdapter(context, item) {

    override fun initData(item: ProjectEntity) {
        data.add(getHeader(item))
        // Each edit is forwarded with the entry's tag "motivation", so the host can pass the same
        // tag back to onTextChanged.
        data.add(
            TextInputEntry(
                string(R.string.personal_motivation),
                string(R.string.personal_motivation_descr),
                3,
                10,
                200,
                true
            ) { text, tag -> listener?.onInputChanged(text, tag) }.apply { tag = "motivation" }
        )
        data.add(
            HeaderWithButtonEntry(
                string(R.string.cv),
                null,
                null
            ).apply { tag = "cv_title" }
        )
        // placeholder item for attaching a CV
        onCvSelected(null, null)
        // The clickable range is the first occurrence of the span text inside the disclaimer, so
        // the disclaimer string must contain that text.
        val disclaimer = string(R.string.application_disclaimer)
        val spanText = string(R.string.application_disclaimer_span)
        val span = object : ClickableSpan() {
            override fun onClick(widget: View) {
                context.openChromeTabs("https://portal.example/project_student")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Keeps the link's colour but drops the default underline.
                ds.isUnderlineText = false
            }
        }
        val spannable = SpannableString(disclaimer).apply {
            setSpan(
                span,
                disclaimer.indexOf(spanText),
                disclaimer.indexOf(spanText) + spanText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // the send button is enabled only while the disclaimer is accepted
        this.data.add(
            CheckboxEntry(spannable) { checked ->
                this.data.forEachIndexed { index, entry ->
                    if (entry.tag == "button" && entry is ButtonEntry) {
                        // Each entry tagged "button" that is a ButtonEntry follows the checkbox
                        // state and is redrawn on its own through notifyItemChanged.
                        entry.enabled = checked
                        notifyItemChanged(index)
                    }
                }
            }
        )


        data.add(
            ButtonEntry(
                string(R.string.send_application),
                0
            ) {
                listener?.onSendApplicationClicked()
            }.apply {
                tag = "button"
                // The button starts disabled and only the disclaimer checkbox turns it on.
                enabled = false
            }
        )
    }

    /**
     * Replaces the last entry tagged "cv" or "cv_add" at its own index, or appends if there is
     * none. During initData the list holds header, motivation and title, so the placeholder lands
     * at index 3, right after the CV title.
     */
    fun onCvSelected(cv: CvEntity?, pdf: File?) {
        val i = data.indexOfLast { it.tag == "cv" || it.tag == "cv_add" }
        var insertAt = i
        if (i >= 0) {
            data.removeAt(i)
        } else {
            insertAt = data.size
        }
        // With neither a saved CV nor a picked file, an "attach CV" row is shown instead.
        if (cv == null && pdf == null) {
            data.add(
                insertAt,
                IconItemActionEntry(
                    string(R.string.attach_cv),
                    R.drawable.ic_add_circle_24
                ) {
                    listener?.onAddCvClicked()
                }.apply { tag = "cv_add" }
            )
            return
        } else {
            if (cv != null) {
                // Missing id or position fall back to empty text. The update date is reformatted
                // from the CV input pattern to the project output pattern, or left empty if
                // conversion returns null.
                data.add(
                    insertAt,
                    CVEntry(
                        cv.id ?: "",
                        cv.desiredPosition ?: "",
                        String.format(
                            string(R.string.cv_updated_at),
                            convertDate(
                                cv.updatedAt,
                                CVDataEntity.inputFormatter,
                                ProjectDataEntity.outputFormatter
                            ) ?: ""
                        )
                    ) { listener?.onAddCvClicked() }.apply { tag = "cv" }
                )
            } else {
                // Here pdf is non-null, because the both-null case returned above. The file name
                // and the "now" label describe a freshly picked file.
                data.add(
                    insertAt,
                    CVEntry(
                        "",
                        pdf!!.name,
                        string(R.string.now),
                        { listener?.onAddCvClicked() }).apply { tag = "cv" })
            }
        }
        notifyDataSetChanged()
    }

    /**
     * A null text is ignored. Otherwise the first entry with the tag gets the text if it is a
     * TextInputEntry, and the whole list is refreshed either way.
     */
    fun onTextChanged(tag: String, newText: String?) {
        if (newText == null) return
        val entry = data.firstOrNull { it.tag == tag }
        if (entry is TextInputEntry) entry.text = newText
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return parent.createHolder(viewType)
    }

    override fun getItemCount(): Int = data.size

    /**
     * Each entry supplies its own view type, which createHolder maps to a holder and bindHolder
     * fills.
     */
    override fun getItemViewType(position: Int): Int = data[position].viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.bindHolder(data[position])
    }

    /**
     * Callbacks to the host for text edits, CV picking (from both the add row and existing CV
     * rows) and sending.
     */
    interface Listener {
        fun onInputChanged(text: String?, tag: String?)
        fun onAddCvClicked()
        fun onSendApplicationClicked()
    }
}
