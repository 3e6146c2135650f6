package com.ixbefen.covid.ui.adapters.holders

import android.view.ViewGroup
import com.ixbefen.common.entries.Entry
import com.ixbefen.covid.domain.entities.CovidDocumentEntity

/**
 * One document of the covid form: its name and status; a tap hands the document to [onClick].
 */
data class CovidDocumentEntry(
    val doc: CovidDocumentEntity,
    val onClick: (CovidDocumentEntity) -> Unit
) : Entry<CovidDocumentHolder>() {
    override fun createViewHolder(parent: ViewGroup) = CovidDocumentHolder.inflate(parent)
}
