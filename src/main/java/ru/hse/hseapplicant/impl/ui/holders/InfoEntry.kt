package ru.hse.hseapplicant.impl.ui.holders

import android.view.ViewGroup
import com.ixbefen.common.BaseDataEntry
import ru.hse.hsepplicant.domain.InfoEntity

/**
 * One card of the horizontal info strip on the home screen.
 */
class InfoEntry(info: InfoEntity) : BaseDataEntry<InfoEntity, InfoHolder>(info) {
    override fun createViewHolder(parent: ViewGroup) = InfoHolder.inflate(parent)
}
