/*
 * Holds an HTML fragment for HtmlTextHolder, which wraps the fragment in a full page.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup

import com.ixbefen.common.entries.Entry

class HtmlTextEntry(val htmlString : String) : Entry<HtmlTextHolder>() {
    override fun createViewHolder(parent: ViewGroup): HtmlTextHolder {
        return HtmlTextHolder.inflate(parent)
    }
}
