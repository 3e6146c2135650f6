package com.ixbefen.common

import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry

/**
 * An entry that shows one data object.
 */
abstract class BaseDataEntry<D, H : BaseViewHolder>(val data: D) : Entry<H>()
