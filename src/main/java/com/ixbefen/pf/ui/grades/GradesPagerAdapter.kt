/*
 * Backs the grades pager with one page per academic year, or a single empty page when there is no
 * year list. Page ids come from the hash of the year string, and Long.MIN_VALUE marks the empty
 * page.
 */
package com.ixbefen.pf.ui.grades

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixbefen.domain.entities.GradesEntity

class GradesPagerAdapter(
    fragment: Fragment,
) : FragmentStateAdapter(fragment) {

    var data: GradesEntity? = null
        set(value) {
            field = value
            // Any assignment triggers a full refresh, even when the value is the same.
            notifyDataSetChanged()
        }

    /**
     * A null year list gives one empty page, while an empty list gives zero pages.
     */
    override fun getItemCount(): Int = data?.availableAcademicYears?.size ?: 1

    override fun getItemId(position: Int): Long {
        val years = data?.availableAcademicYears ?: return Long.MIN_VALUE
        return years[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        // This must agree with getItemId so the state adapter keeps fragments whose ids are still
        // present.
        val years = data?.availableAcademicYears ?: return itemId == Long.MIN_VALUE
        return years.any { it.hashCode().toLong() == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        return if (data?.availableAcademicYears != null) {
            GradePagerFragment()
                .apply {
                    arguments = Bundle().apply {
                        // The year string reaches the page fragment under the key "academic_year".
                        putString("academic_year", data?.availableAcademicYears?.get(position))
                    }
                }
        } else {
            GradesEmptyFragment()
        }
    }
}
