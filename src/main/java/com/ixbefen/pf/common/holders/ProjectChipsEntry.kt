/*
 * Carries the credits text, the application and realisation dates and a nullable missed-deadline
 * flag, and builds its ProjectChipsHolder through that holder's inflate.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup

import com.ixbefen.common.entries.Entry

data class ProjectChipsEntry(
        val creditsCount: String?,
        val applicationDate: String?,
        val realisationDate: String?,
        val deadlineMissed: Boolean?) : Entry<ProjectChipsHolder>() {
    override fun createViewHolder(parent: ViewGroup): ProjectChipsHolder {
        return ProjectChipsHolder.inflate(parent)
    }
}
