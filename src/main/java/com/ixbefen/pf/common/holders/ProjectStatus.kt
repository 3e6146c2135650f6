/*
 * Maps a request status, given either as its name or as a numeric code, to a title, a description
 * and an icon. Unknown input gives null.
 */
package com.ixbefen.pf.common.holders

import com.ixbefen.core.common.string
import com.ixbefen.pf.R

data class ProjectStatus(val title: String, val description: String, val icon: Int) {
    companion object {
        // Accepts either the status name or its numeric code
        fun get(s: String) = when (s) {
            "REQUEST_STATUS_UNDER_REVIEW", "1" -> ProjectStatus(string(R.string.request_status_under_review_title), string(R.string.request_status_under_review), R.drawable.ic_review_24)
            "REQUEST_STATUS_APPROVED", "2" -> ProjectStatus(string(R.string.request_status_approved_title), string(R.string.request_status_approved), R.drawable.ic_approved_24)
            "REQUEST_STATUS_PENDING", "0" -> ProjectStatus(string(R.string.request_status_pending_title), string(R.string.request_status_pending), R.drawable.ic_review_24)
            "REQUEST_STATUS_REFUSED", "3" -> ProjectStatus(string(R.string.request_status_refused_title), string(R.string.request_status_refused), R.drawable.ic_cancel_red_24)
            "REQUEST_STATUS_REJECTED", "4" -> ProjectStatus(string(R.string.request_status_rejected_title), string(R.string.request_status_rejected), R.drawable.ic_cancel_red_24)
            else -> null
        }
    }
}
