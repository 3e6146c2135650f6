/*
 * Receiver-style shorthands that forward unchanged to the top-level createHolder and bindHolder
 * functions.
 */
@file:JvmName("CreateHolderExt")

package com.ixbefen.common.entries

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

fun ViewGroup.createHolder(viewType: Int): BaseViewHolder = createHolder(this, viewType)

fun RecyclerView.ViewHolder.bindHolder(entry: Entry<*>) = bindHolder(this, entry)
