/*
 * An immutable entry holding credit totals per category that builds a `CreditsItemHolder` to show
 * them.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup

import com.ixbefen.common.entries.Entry

data class CreditsEntry(
    val totalNeed: Int,
    val earned: Int,
    val service: Int,
    val applied: Int,
    val research: Int
) : Entry<CreditsItemHolder>() {

    override fun createViewHolder(parent: ViewGroup): CreditsItemHolder {
        return CreditsItemHolder.inflate(parent)
    }
}
