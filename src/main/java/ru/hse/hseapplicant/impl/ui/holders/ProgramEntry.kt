package ru.hse.hseapplicant.impl.ui.holders

import android.view.ViewGroup
import com.ixbefen.common.entries.Entry
import ru.hse.hsepplicant.domain.ProgramEntity

/**
 * A program card. Without onFaveClicked the card has no fave button.
 */
internal class ProgramEntry(
    val item: ProgramEntity,
    val onFaveClicked: ((ProgramEntity) -> Unit)? = null
) : Entry<ProgramHolder>() {
    override fun createViewHolder(parent: ViewGroup) = ProgramHolder.inflate(parent)
}
