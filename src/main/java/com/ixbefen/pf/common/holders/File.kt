/*
 * One file entry with a link, a title and an optional tap action, drawn by FileHolder.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup

import com.ixbefen.common.entries.Entry

data class File(
	val link: String?,
	
	val title: String?,
	
	val onClick: (() -> Unit)?
) : Entry<FileHolder>() {
	
	override fun createViewHolder(parent: ViewGroup) = FileHolder.inflate(parent)
	
}
