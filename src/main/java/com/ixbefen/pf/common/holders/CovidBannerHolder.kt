/*
 * Binds a banner card whose background color and texts depend on a `CovidBannerEntry` type, and
 * whose button opens the form screen. `inflate` creates the holder, and `bind` sets the views for
 * each entry.
 */
package com.ixbefen.pf.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.BaseActivity
import com.ixbefen.covid.ui.fragments.CovidFormFragment
import com.ixbefen.pf.R

class CovidBannerHolder(view: View) : BaseViewHolder(view) {

    private val subtitle: TextView = itemView.findViewById(R.id.subtitle)
    private val background: CardView = itemView.findViewById(R.id.card)
    private val button: TextView = itemView.findViewById(R.id.button)

    /**
     * Entries of any other class return early, and nothing is bound.
     */
    override fun bind(entry: Entry<*>) {
        if (entry !is CovidBannerEntry) {
            return
        }

        // A type string equal to neither constant matches no branch, so the card color and texts
        // are left unchanged.
        when (entry.type) {
            CovidBannerEntry.GREEN_BANNER -> {
                // `setCardBackgroundColor` takes the literal as a packed ARGB color int.
                background.setCardBackgroundColor(-0xb64775)
                subtitle.text = string(R.string.covid_banner_green)
                button.text = string(R.string.covid_fill_form)
            }
            CovidBannerEntry.YELLOW_BANNER -> {
                background.setCardBackgroundColor(-0x165de3)
                subtitle.text = string(R.string.covid_banner_yellow)
                button.text = string(R.string.show_more)
            }
        }

        // Both banner types attach the same action: the form builder gets two null arguments, and
        // the context is cast to `BaseActivity`.
        button.onClick {
            CovidFormFragment.Builder(null, null).go(itemView.context as BaseActivity)
        }
    }

    companion object {
        fun inflate(parent: ViewGroup): CovidBannerHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.covid_banner_holder, parent, false)
            return CovidBannerHolder(view)
        }
    }

}
