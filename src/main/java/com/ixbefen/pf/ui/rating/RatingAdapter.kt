/*
 * Lists rating entries under an optional own-rating row, filters them by profile name and marks
 * where the position number changes. setData and doFilter both build rows through addData, so
 * divider numbering always follows the list being shown.
 */
package com.ixbefen.pf.ui.rating

import com.ixbefen.common.BaseRecyclerAdapter
import com.ixbefen.common.entries.Entry
import com.ixbefen.domain.entities.RatingEntity
import com.ixbefen.pf.common.holders.RatingItemEntry
import com.ixbefen.pf.common.holders.RatingMyRatingItemEntry
import java.util.Locale

class RatingAdapter : BaseRecyclerAdapter() {

    /**
     * Matches by case-insensitive substring of the profile name. The own-rating row, other
     * non-RatingItemEntry rows and entries without a name never match.
     */
    override fun filterPredicate(q: String?, entry: Entry<*>): Boolean {
        if (entry is RatingItemEntry && q != null) {
            val userName = entry.rating.profile?.name
            if (userName != null) {
                if (userName.lowercase(Locale.getDefault())
                        .contains(q.lowercase(Locale.getDefault()))
                ) {
                    return true
                }
            }

        }
        return false
    }

    override fun doFilter(q: String?, filteredResult: List<Entry<*>>) {
        if (q.isNullOrBlank()) {
            addAll(filteredResult)
        } else {
            // Unwraps the matches so that addData rebuilds them and recomputes dividers for the
            // filtered order.
            val list = mutableListOf<RatingEntity>()
            filteredResult.forEach {
                (it as? RatingItemEntry)?.let { item ->
                    list.add(item.rating)
                }
            }
            addData(list)
        }
    }

    private fun addData(list: List<RatingEntity>?) {
        list?.let {
            // Because this starts at 0, a leading item with index 0 gets no divider. Indices 1, 1,
            // 2 give dividers "1" and "2" on the first and third rows.
            var previousPosition = 0
            list.forEach {
                val entry = RatingItemEntry(it, null, false)

                add(entry)

                // A divider with the position number starts each new position
                if (previousPosition != it.index) {
                    entry.showDivider = true
                    entry.text = it.index.toString()
                } else {
                    entry.text = null
                }
                previousPosition = it.index
            }
        }
    }

    fun setData(list: RatingViewModel.Result) {
        clear()
        if (list.myRating != null) {
            add(RatingMyRatingItemEntry(list.myRating))
        }
        addData(list.ratings)
        notifyData()
    }

}
