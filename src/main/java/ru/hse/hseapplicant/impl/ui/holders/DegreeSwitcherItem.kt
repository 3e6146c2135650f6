package ru.hse.hseapplicant.impl.ui.holders

/**
 * One chip of the degree switcher.
 */
data class DegreeSwitcherItem(
    val title: String,
    val isSelected: Boolean,
    val onClick: () -> Unit
)
