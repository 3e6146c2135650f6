/*
 * Shows a user's credits: the earned and needed counts, the count for each of three categories,
 * and a progress view split into those categories. The category icons and tints do not depend on
 * the data, so `init` sets them once per holder. After that, `bind` fills in only the numbers.
 */
package com.ixbefen.pf.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.domain.entities.ProjectEntity
import com.ixbefen.pf.R
import com.ixbefen.pf.ui.views.CreditsProgressView

class CreditsItemHolder(view: View) : BaseViewHolder(view) {

    val creditsEarned: TextView = view.findViewById(R.id.earned)
    val creditsNeed: TextView = view.findViewById(R.id.need)
    val service: TextView = view.findViewById(R.id.service)
    val applied: TextView = view.findViewById(R.id.applied)
    val research: TextView = view.findViewById(R.id.research)
    val progress: CreditsProgressView = view.findViewById(R.id.credits_progress_view)

    /**
     * An entry that is not a `CreditsEntry` returns early and leaves the views unchanged.
     */
    override fun bind(item: Entry<*>) {
        if (item !is CreditsEntry) {
            return
        }

        service.text = item.service.toString()
        applied.text = item.applied.toString()
        research.text = item.research.toString()

        // `earned` is used both to choose the plural form and as the value shown in the text.
        creditsEarned.text =
            itemView.context.resources.getQuantityString(R.plurals.earned_credits, item.earned, item.earned)

        // With a positive target, the target is passed to the progress view as its first value.
        if (item.totalNeed > 0) {
            creditsNeed.text =
                itemView.context.resources.getQuantityString(R.plurals.need_credits, item.totalNeed, item.totalNeed)
            progress.setValues(item.totalNeed, item.research, item.applied, item.service)
        } else {
            creditsNeed.text = ""
            progress.setValues(item.research + item.applied + item.service, item.research, item.applied, item.service)
        }
    }

    companion object {

        fun inflate(parent: ViewGroup): CreditsItemHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.user_credits_holder, parent, false)
            return CreditsItemHolder(view)
        }
    }

    /**
     * This runs after the view fields above are initialized, because Kotlin runs property
     * initializers and `init` blocks in declaration order.
     */
    init {
        itemView.findViewById<ImageView>(R.id.icon_applied).also {
            it.setColorFilter(ProjectEntity.getTintColor("TYPE_APPLIED"))
            it.setImageResource(ProjectEntity.getIcon("TYPE_APPLIED"))
        }

        itemView.findViewById<ImageView>(R.id.icon_research).also {
            it.setColorFilter(ProjectEntity.getTintColor("TYPE_RESEARCH"))
            it.setImageResource(ProjectEntity.getIcon("TYPE_RESEARCH"))
        }

        itemView.findViewById<ImageView>(R.id.icon_service).also {
            it.setColorFilter(ProjectEntity.getTintColor("TYPE_SERVICE"))
            it.setImageResource(ProjectEntity.getIcon("TYPE_SERVICE"))
        }
    }

}
