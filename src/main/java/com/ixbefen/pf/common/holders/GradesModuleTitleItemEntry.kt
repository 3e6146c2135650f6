/*
 * Describes a list entry for a module title row that stores moduleName and builds its holder
 * through GradesModuleHolder.inflate.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup

import com.ixbefen.common.entries.Entry

class GradesModuleTitleItemEntry(val moduleName: String) : Entry<GradesModuleHolder>() {
    override fun createViewHolder(parent: ViewGroup): GradesModuleHolder {
        return GradesModuleHolder.inflate(parent)
    }
}
