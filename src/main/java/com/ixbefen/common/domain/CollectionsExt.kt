package com.ixbefen.common.domain

/**
 * A new ArrayList with the same items, or null for null.
 */
fun <T> Iterable<T>?.toArrayList(): ArrayList<T>? = this?.toCollection(ArrayList())

/**
 * Null or non-numeric text gives 0, e.g. "12" gives 12, "abc" gives 0.
 */
fun String?.toIntSafe(): Int = try {
    this?.toInt() ?: 0
} catch (e: NumberFormatException) {
    0
}
