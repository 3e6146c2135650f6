/*
 * Holds the user header stub layout as a static row. Bind does nothing, so the view shows only
 * what the inflated layout defines.
 */
package com.ixbefen.pf.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.pf.R

class UserHeaderStubHolder(view: View) : BaseViewHolder(view) {

    override fun bind(entry: Entry<*>) = Unit

    companion object {

        /**
         * Inflates with attachToRoot false, so the list, not the inflater, adds the view to
         * parent.
         */
        fun inflate(parent: ViewGroup): UserHeaderStubHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.user_header_stub_holder, parent, false)

            return UserHeaderStubHolder(view)
        }
    }
}
