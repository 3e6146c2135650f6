/*
 * Row holder for YandexPlusCodeEntry. It shows the fixed yandex_plus_holder layout and, when
 * tapped, builds a YandexPlusFragment and calls go with the hosting activity.
 */
package com.ixbefen.pf.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.core.common.onClick
import com.ixbefen.core.ui.BaseActivity
import com.ixbefen.pf.R
import com.ixbefen.pf.ui.yandexplus.YandexPlusFragment

class YandexPlusCodeHolder(view: View) : BaseViewHolder(view) {

    override fun bind(item: Entry<*>) {
        // Other entry types return without setting a click action.
        if (item !is YandexPlusCodeEntry) {
            return
        }


        itemView.onClick {
            // Because the cast uses as?, a context that is not a BaseActivity passes null to go
            // rather than throwing here.
            YandexPlusFragment.Builder().go(itemView.context as? BaseActivity)
        }
    }

    companion object {

        fun inflate(parent: ViewGroup): YandexPlusCodeHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.yandex_plus_holder, parent, false)
            return YandexPlusCodeHolder(view)
        }
    }
}
