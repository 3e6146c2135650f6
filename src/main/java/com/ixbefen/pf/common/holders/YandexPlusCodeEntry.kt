/*
 * A list entry that carries no data; it only supplies its holder.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup
import com.ixbefen.common.entries.Entry

class YandexPlusCodeEntry : Entry<YandexPlusCodeHolder>() {

    override fun createViewHolder(parent: ViewGroup): YandexPlusCodeHolder {
        return YandexPlusCodeHolder.inflate(parent)
    }
}
