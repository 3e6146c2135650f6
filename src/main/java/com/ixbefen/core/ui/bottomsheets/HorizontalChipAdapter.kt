/*
 * Shows chips from a list it owns and tells RecyclerView about each insert or removal precisely.
 * Checked state lives in the HorizontalChipItem objects themselves, so a toggle survives
 * rebinding. Binding styles each chip from its fields and wires a click that may toggle the chip
 * and then calls its onClick.
 */
package com.ixbefen.core.ui.bottomsheets

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixbefen.core.R

/**
 * Shows HorizontalChipItems as a row of chips.
 */
class HorizontalChipAdapter : RecyclerView.Adapter<HorizontalChipAdapter.ChipHolder>() {

    /**
     * Both items and getItems return this same list typed as List, so later changes show through.
     */
    private val chips = ArrayList<HorizontalChipItem>()

    val items: List<HorizontalChipItem>
        /**
         * Renamed because the explicit getItems below would otherwise clash with this getter.
         */
        @JvmName("itemsList") get() = chips

    fun getItems(): List<HorizontalChipItem> = chips

    fun addItem(item: HorizontalChipItem) {
        chips.add(item)
        // The new chip is last, so with three chips before it the inserted position is 3.
        notifyItemInserted(chips.size - 1)
    }

    fun remove(item: HorizontalChipItem) {
        // indexOf uses equals; a chip not in the list is ignored.
        val index = chips.indexOf(item)
        if (index >= 0) {
            chips.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    fun setItems(items: List<HorizontalChipItem>) {
        chips.clear()
        chips.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = chips.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipHolder =
        ChipHolder(LayoutInflater.from(parent.context).inflate(R.layout.bottom_sheet_chip_widgets, parent, false) as TextView)

    override fun onBindViewHolder(holder: ChipHolder, position: Int) {
        val chip = chips[position]
        val view = holder.view
        val context = view.context
        view.text = chip.title
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(chip.drawableStart, null, chip.drawableEnd, null)
        TextViewCompat.setCompoundDrawableTintList(view, chip.tint?.let { ColorStateList.valueOf(it) })
        // isChecked counts only on a checkable chip, so a non-checkable chip with isChecked true
        // draws unchecked.
        val checked = chip.isCheckable && chip.isChecked
        view.setBackgroundResource(if (checked) R.drawable.chip_checked_widgets else R.drawable.chip_widgets)
        // Checked wins over hint, and hint over the default colour.
        view.setTextColor(ContextCompat.getColor(context, when {
            checked -> R.color.chip_checked_text_widgets
            chip.isHintChip -> R.color.chip_hint_text_widgets
            else -> R.color.chip_text_widgets
        }))
        view.setOnClickListener {
            if (chip.isCheckable && !chip.isUnclickable) {
                chip.isChecked = !chip.isChecked
                // Looked up at click time, not taken from the bound position, so it stays right
                // after earlier chips are added or removed.
                val index = chips.indexOf(chip)
                if (index >= 0) notifyItemChanged(index)
            }
            // Called on every tap, with the toggled state for a chip that toggles and the
            // unchanged state otherwise.
            chip.onClick(chip, chip.isChecked)
        }
    }

    class ChipHolder(val view: TextView) : RecyclerView.ViewHolder(view)
}
