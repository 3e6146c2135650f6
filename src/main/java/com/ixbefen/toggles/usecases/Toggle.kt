package com.ixbefen.toggles.usecases

/**
 * Feature toggles; toggleName is the key the backend sends and the local table stores.
 */
enum class Toggle(val toggleName: String) {
    CAREER("career"),
    CLAIMS("claims"),
    COURSES("courses"),
    COVID("covid"),
    CV("cv"),
    FOREIGNER_REGISTRY("foreigner_registry"),
    FREE_ROOMS("free_rooms"),
    GRADES("grades"),
    LIBRARY("library"),
    NOTIFICATIONS("notifications"),
    PF_SEARCH_SORT("pf_search_sort"),
    PROJECT_ACTIVITY("project_activity"),
    PROJECT_FAIR("project_fair"),
    RATINGS("ratings"),
    RESERVATIONS("reservations"),
    SERVICES("services"),
    TASKS("tasks"),
    YANDEX_PLUS("yandex_plus")
}
