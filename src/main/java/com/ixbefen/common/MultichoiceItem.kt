package com.ixbefen.common

/**
 * One option of a MultichoiseListBottomSheet: the value, its label and whether it is chosen.
 */
data class MultichoiceItem<T>(
    val item: T,
    val title: String,
    var isSelected: Boolean
)
