package ru.hse.hseapplicant.impl.ui.holders

import android.view.ViewGroup
import com.ixbefen.common.BaseDataEntry
import ru.hse.hsepplicant.domain.ClassificationGroupEntity

/**
 * A classification group row; a tap opens the programs of the group.
 */
class ClassificationEntry(group: ClassificationGroupEntity) :
    BaseDataEntry<ClassificationGroupEntity, ClassificationHolder>(group) {
    override fun createViewHolder(parent: ViewGroup) = ClassificationHolder.inflate(parent)
}
