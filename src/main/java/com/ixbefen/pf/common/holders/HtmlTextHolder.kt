/*
 * Shows an HTML fragment from an HtmlTextEntry inside a WebView. bind places the fragment into a
 * page made of the stub head and a closing tag, then loads it.
 */
package com.ixbefen.pf.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.pf.R

class HtmlTextHolder(view : View) : BaseViewHolder(view) {
    companion object {
        fun inflate(parent : ViewGroup) = HtmlTextHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.html_text_item_holder, parent, false)
        )
    }
    /**
     * The layout's root view must be a WebView, otherwise this cast throws.
     */
    private val webView = view as WebView
    override fun bind(item: Entry<*>) {
        if (item !is HtmlTextEntry) return
        // The fragment lands inside the body. For example, "<p>Hi</p>" becomes stub +
        // "<p>Hi</p></body></html>".
        val data = stub + item.htmlString + "</body></html>"
        // The asset base URL lets the relative stub.css link resolve to the app's bundled assets.
        webView.loadDataWithBaseURL("file:///android_asset/", data, "text/html", "UTF-8", null)
    }
}

/**
 * Page head with the stylesheet links, ending on the opening body tag.
 */
private const val stub = """<html><head>
    <link rel="stylesheet" href="stub.css">
    <link rel="preconnect" href="https://fonts.gstatic.com">
<link href="https://fonts.googleapis.com/css2?family=Roboto&family=Roboto+Mono:wght@500&display=swap" rel="stylesheet"></head><body>"""
