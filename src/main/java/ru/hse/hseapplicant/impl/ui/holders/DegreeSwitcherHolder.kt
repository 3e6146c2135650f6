/*
 * Draws a DegreeSwitcherEntry as a row of chips, one TextView per item, built anew on every bind.
 * A selected chip gets a tinted background and white text. Each chip passes its tap to the item's
 * onClick.
 */
package ru.hse.hseapplicant.impl.ui.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.ixbefen.core.common.color
import com.ixbefen.core.common.onClick
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import ru.hse.hseapplicant.impl.R

class DegreeSwitcherHolder(view: View) : BaseViewHolder(view) {

    private val container: LinearLayout = view.findViewById(R.id.container)

    override fun bind(item: Entry<*>) {
        if (item !is DegreeSwitcherEntry) return
        // Clearing first stops a recycled holder from stacking chips from earlier binds.
        container.removeAllViews()
        val inflater = LayoutInflater.from(container.context)
        item.data.forEach { switcherItem ->
            val chip = inflater.inflate(R.layout.applicant_degree_switcher_item, container, false) as TextView
            chip.text = switcherItem.title
            chip.isSelected = switcherItem.isSelected
            if (switcherItem.isSelected) {
                // The chips are freshly inflated on every bind, so unselected ones keep the
                // layout's default look. mutate keeps this tint off other chips.
                chip.background?.mutate()?.setTint(color(R.color.applicant_chip_selected_background))
                chip.setTextColor(color(R.color.applicant_white))
            }
            chip.onClick { switcherItem.onClick() }
            container.addView(chip)
        }
    }

    companion object {
        fun inflate(parent: ViewGroup) = DegreeSwitcherHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.applicant_degree_switcher_holder, parent, false)
        )
    }
}
