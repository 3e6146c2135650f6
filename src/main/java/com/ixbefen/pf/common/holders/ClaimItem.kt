/*
 * Wraps a mutable TaskClaimEntity as a list row, rendered by a freshly inflated ClaimHolder.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup

import com.ixbefen.common.entries.Entry
import com.ixbefen.domain.entities.TaskClaimEntity

data class ClaimItem(var claim: TaskClaimEntity) : Entry<ClaimHolder>() {

    override fun createViewHolder(parent: ViewGroup): ClaimHolder {
        return ClaimHolder.inflate(parent)
    }

}
