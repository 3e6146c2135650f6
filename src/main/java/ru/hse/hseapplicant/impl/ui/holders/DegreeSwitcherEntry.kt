package ru.hse.hseapplicant.impl.ui.holders

import android.view.ViewGroup
import com.ixbefen.common.BaseDataEntry

/**
 * A row of degree chips; the selected one is highlighted.
 */
class DegreeSwitcherEntry(items: ArrayList<DegreeSwitcherItem>) :
    BaseDataEntry<ArrayList<DegreeSwitcherItem>, DegreeSwitcherHolder>(items) {
    override fun createViewHolder(parent: ViewGroup) = DegreeSwitcherHolder.inflate(parent)
}
