/*
 * Tells the picker how to label and identify items, and receives the result.
 */
package com.ixbefen.pf.ui.career.list

internal interface Mapper<T> {
    fun getTitle(item: T): String
    fun getId(item: T): String
    fun onResult(selected: ArrayList<T>?)
}
