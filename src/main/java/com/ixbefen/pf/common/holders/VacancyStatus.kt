/*
 * Maps a vacancy request status key to what the screen shows for it: a title and description read
 * through string(), plus icon and color resource ids. Each status accepts two or three alias keys
 * that give identical values. A key that matches none of them returns null.
 */
package com.ixbefen.pf.common.holders

import com.ixbefen.core.common.string
import com.ixbefen.pf.R

/**
 * icon holds a drawable resource id and color holds a color resource id, not resolved drawables or
 * color values.
 */
data class VacancyStatus(
    val title: String,
    val description: String,
    val icon: Int,
    val color: Int
) {
    companion object {
        /**
         * Each call builds a new instance. The match is exact and case-sensitive, so any other
         * spelling returns null. Waiting and viewed share the same icon and color and differ only
         * in text.
         */
        fun get(key: String): VacancyStatus? {
            return when (key) {
                "REQUEST_STATUS_PENDING", "WAITING" -> VacancyStatus(
                    title = string(R.string.vacancy_request_status_waiting_title),
                    description = string(R.string.vacancy_request_status_waiting),
                    icon = R.drawable.ic_review_24,
                    color = R.color.orange_new
                )
                "REQUEST_STATUS_UNDER_REVIEW", "VIEWED" -> VacancyStatus(
                    title = string(R.string.vacancy_request_status_viewed_title),
                    description = string(R.string.vacancy_request_status_viewed),
                    icon = R.drawable.ic_review_24,
                    color = R.color.orange_new
                )
                "REQUEST_STATUS_APPROVED", "INVITED" -> VacancyStatus(
                    title = string(R.string.vacancy_request_status_invited_title),
                    description = string(R.string.vacancy_request_status_invited),
                    icon = R.drawable.ic_approved_24,
                    color = R.color.progress_green
                )
                "REQUEST_STATUS_REFUSED", "REQUEST_STATUS_REJECTED", "REFUSED" -> VacancyStatus(
                    title = string(R.string.vacancy_request_status_refused_new_title),
                    description = string(R.string.vacancy_request_status_refused_new),
                    icon = R.drawable.ic_cancel_red_24,
                    color = R.color.progress_red
                )
                else -> null
            }
        }
    }
}
