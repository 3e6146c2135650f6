/*
 * Builds the rows of a job application screen on top of the vacancy details adapter. initData
 * fills the shared data list with a vacancy header, a motivation letter input, a CV header, an
 * attach CV action and a send button. Each row gets a tag so later calls can find it. User actions
 * in these rows go to the optional Listener. onCvSelected and onTextChanged change tagged rows in
 * place and then redraw the whole list. View creation and binding go to shared holder helpers,
 * chosen by each entry's viewType.
 */
package com.ixbefen.pf.ui.career.applications

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixbefen.common.entries.ButtonEntry
import com.ixbefen.common.entries.HeaderWithButtonEntry
import com.ixbefen.common.entries.bindHolder
import com.ixbefen.common.entries.createHolder
import com.ixbefen.core.common.string
import com.ixbefen.data.common.convertDate
import com.ixbefen.data.models.CVDataEntity
import com.ixbefen.data.models.ProjectDataEntity
import com.ixbefen.domain.entities.CvEntity
import com.ixbefen.domain.entities.VacancyEntity
import com.ixbefen.pf.R
import com.ixbefen.pf.common.holders.CVEntry
import com.ixbefen.pf.common.holders.IconItemActionEntry
import com.ixbefen.pf.common.holders.TextInputEntry
import com.ixbefen.pf.common.holders.VacancyHeaderEntry
import com.ixbefen.pf.ui.career.details.VacancyDetailsAdapter
import java.io.File

class CareerApplicationAdapter(
    context: Context,
    item: VacancyEntity,
    private val listener: Listener?
) : VacancyDetailsAdapter(
    context, item
) {
    override fun initData(item: VacancyEntity) {
        data.add(
            VacancyHeaderEntry(
                title = item.title,
                subtitle = item.place?.city,
                status = item.request,
            )
        )

        // The "motivation" tag set below is the tag that onTextChanged looks for when the caller
        // writes edited text back.
        data.add(TextInputEntry(
            string(R.string.letter),
            string(R.string.letter_desc),
            3,
            10,
            1000,
            false,
            onInputChangedListener = { text, tag ->
                listener?.onInputChanged(text, tag)
            },
        ).apply {
            tag = "motivation"
        })

        data.add(HeaderWithButtonEntry(
            string(R.string.cv),
            null,
            null
        ).apply {
            tag = "cv_title"
        })

        data.add(IconItemActionEntry(
            text = string(R.string.attach_cv),
            icon = R.drawable.ic_add_circle_24,
            action = {
                listener?.onAddCvClicked()
            }
        ).apply {
            tag = "cv_add"
        })

        data.add(ButtonEntry(
            string(R.string.send_application_cv),
            0,
            true,
            action = {
                listener?.onSendApplicationClicked()
            },
        ).apply {
            tag = "button"
        })
    }

    /**
     * Does nothing when both arguments are null. When both are given, the saved CV is used and the
     * PDF is ignored, because it is checked first.
     */
    fun onCvSelected(cv: CvEntity?, pdf: File?) {
        if (cv == null && pdf == null) {
            return
        }

        // Position of the last CV entry (or the "attach CV" action) to be replaced
        var i = 0
        // After initData there is one "cv_add" row, and each replacement is tagged "cv", so this
        // finds the single CV slot however many times a CV is picked.
        data.forEachIndexed { index, entry ->
            if (entry.tag == "cv" || entry.tag == "cv_add") {
                i = index
            }
        }
        data.removeAt(i)

        when {
            cv != null -> {
                // A null id or position becomes an empty string. The update date is converted from
                // the CV input format to the project output format, and an empty string is used
                // when convertDate returns null.
                data.add(i, CVEntry(
                    cv.id ?: "",
                    cv.desiredPosition ?: "",
                    String.format(
                        string(R.string.cv_updated_at),
                        convertDate(
                            cv.updatedAt,
                            CVDataEntity.inputFormatter,
                            ProjectDataEntity.outputFormatter
                        ) ?: ""
                    ),
                ) {
                    // Tapping the CV row calls the same callback as the attach action, so the user
                    // can pick another CV.
                    listener?.onAddCvClicked()
                }.apply {
                    tag = "cv"
                })
            }
            pdf != null -> {
                // A picked PDF has no id, so the file name is shown as the title and "now" as the
                // date.
                data.add(i, CVEntry(
                    "",
                    pdf.name,
                    string(R.string.now)
                ) {
                    listener?.onAddCvClicked()
                }.apply {
                    tag = "cv"
                })
            }
        }

        // The whole list is rebound because a row was removed and another inserted at the same
        // index.
        notifyDataSetChanged()
    }

    fun onTextChanged(tag: String, newText: String?) {
        if (newText == null) {
            return
        }
        (data.firstOrNull { it.tag == tag } as? TextInputEntry)?.text = newText
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent, viewType)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        return data[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindHolder(holder, data[position])
    }

    /**
     * Each call is skipped when the adapter was created with a null listener.
     */
    interface Listener {
        fun onAddCvClicked()
        fun onSendApplicationClicked()
        fun onInputChanged(text: String?, tag: String?)
    }

}
