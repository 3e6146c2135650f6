package com.ixbefen.domain.entities

/**
 * Language levels a CV can state. id is what the server stores, text what the picker shows.
 */
enum class LanguageLevel(val id: String, val text: String) {
    A1("A1", "A1 — начальный"),
    A2("A2", "A2 — элементарный"),
    B1("B1", "B1 — средний"),
    B2("B2", "B2 — выше среднего"),
    C1("C1", "C1 — продвинутый"),
    C2("C2", "C2 — профессиональный"),
    NATIVE("NATIVE", "Родной")
}
