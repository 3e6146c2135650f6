/*
 * A list entry with a GPA string and an optional percentile, displayed by UserProfileGpaHolder.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup
import com.ixbefen.common.entries.Entry

data class UserGpa(
    val gpa: String,
    val percentile: String?
) : Entry<UserProfileGpaHolder>() {

    override fun createViewHolder(parent: ViewGroup) = UserProfileGpaHolder.inflate(parent)
}
