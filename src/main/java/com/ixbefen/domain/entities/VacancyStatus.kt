package com.ixbefen.domain.entities

/**
 * A vacancy's state, named as the server sends it.
 */
enum class VacancyStatus {
    VACANCY_STATUS_OPEN,
    VACANCY_STATUS_CLOSED,
    VACANCY_STATUS_FINISHED
}
