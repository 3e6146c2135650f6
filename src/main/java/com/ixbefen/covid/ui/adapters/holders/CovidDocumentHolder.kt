/*
 * Shows one document entry in a list row: the document's name (or its id when it has no name), a
 * status line and its color. Taps go to the entry's callback while the entry is enabled.
 */
package com.ixbefen.covid.ui.adapters.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.core.common.color
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.string
import com.ixbefen.covid.R
import com.ixbefen.covid.domain.entities.CovidDocumentEntity
import com.ixbefen.covid.ui.fragments.view_controllers.ViewController

class CovidDocumentHolder(view: View) : BaseViewHolder(view) {

    private val icon: ImageView = view.findViewById(R.id.icon)
    private val name: TextView = view.findViewById(R.id.name)
    private val status: TextView = view.findViewById(R.id.status)

    override fun bind(item: Entry<*>) {
        // Rows bound to any other entry type are left unchanged.
        if (item !is CovidDocumentEntry) return
        val doc = item.doc
        icon.setImageResource(R.drawable.ic_covid_document_24)
        name.text = doc.name ?: doc.id
        // A document picked on the device shows that it is not sent yet.
        status.text = if (doc.isLocal) string(R.string.covid_document_not_sent) else ViewController.getStatus(doc.status)
        // The color follows the raw status even for a local document, which shows the not-sent
        // text. With no status, as for a freshly picked file, the neutral color is used.
        status.setTextColor(
            color(
                when (doc.status) {
                    CovidDocumentEntity.DOCUMENT_STATUS_ACCEPTED -> R.color.covid_status_accepted
                    CovidDocumentEntity.DOCUMENT_STATUS_REJECTED -> R.color.covid_status_rejected
                    else -> R.color.covid_status_neutral
                }
            )
        )
        itemView.isEnabled = item.isEnabled
        itemView.onClick {
            // Disabled entries also ignore the tap here, in addition to the disabled row.
            if (item.isEnabled) item.onClick(doc)
        }
    }

    companion object {
        fun inflate(parent: ViewGroup) = CovidDocumentHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.covid_document_holder, parent, false)
        )
    }
}
