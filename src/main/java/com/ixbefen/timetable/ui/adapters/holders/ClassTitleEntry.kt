/*
 * Header row of a class's details. The entry inflates ClassTitleHolder, and the holder writes
 * discipline and type into their two text views through the shared bind helper. Entries of another
 * type are ignored, so a reused holder keeps its previous text.
 */
package com.ixbefen.timetable.ui.adapters.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.core.common.bind
import com.ixbefen.timetable.databinding.ClassTitleHolderBinding

/**
 * The discipline and the type of a class at the top of its details.
 */
data class ClassTitleEntry(
    val discipline: String?,
    val type: String?
) : Entry<ClassTitleHolder>() {
    override fun createViewHolder(parent: ViewGroup) = ClassTitleHolder(
        ClassTitleHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}

class ClassTitleHolder(private val binding: ClassTitleHolderBinding) : BaseViewHolder(binding.root) {
    override fun bind(item: Entry<*>) {
        if (item !is ClassTitleEntry) return
        binding.classDiscipline bind item.discipline
        binding.classType bind item.type
    }
}
