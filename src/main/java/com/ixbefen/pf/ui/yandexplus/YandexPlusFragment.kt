/*
 * Shows a promo screen: a toolbar, a subtitle ending in a clickable conditions link, an activate
 * button, and a WebView showing a promo page. provideViewModel runs injection before it uses the
 * factory. provideView inflates the layout and keeps the WebView in a field. onViewCreated then
 * sets up the subtitle, button, toolbar and WebView, and finally calls load. Tapping activate
 * opens a fresh YandexPlusBottomSheet, which fetches and shows its own code.
 */
package com.ixbefen.pf.ui.yandexplus

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders

import com.ixbefen.common.utils.openChromeTabs
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.dp
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.pf.R
import com.ixbefen.pf.common.getAppInjector

import java.util.Locale

import javax.inject.Inject

class YandexPlusFragment: BaseFragment<YandexPlusViewModel>() {

    companion object {
        const val TAG = "YandexPlusFragment"
        /**
         * Page loaded into the WebView by load().
         */
        const val URL = "https://promo-pages.example/HSE-Yandex-Promo/"
    }

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    private lateinit var webView: WebView

    override fun provideViewModel(): YandexPlusViewModel {
        // Injection has to come first, because viewModelFactory is lateinit and is read on the
        // next line.
        getAppInjector().inject(this)
        return ViewModelProviders.of(this, viewModelFactory).get(YandexPlusViewModel::class.java)
    }

    override fun provideView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.yandex_plus_fragment, null, false)
        // Stored so that onViewCreated and load() can configure and load it later.
        webView = view.findViewById(R.id.web_view) as WebView
        setAppBarLayout(view.findViewById(R.id.appbar))
        setToolbar(view.findViewById(R.id.toolbar))

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarBackIcon(toolbar)

        view.findViewById<TextView>(R.id.subtitle)?.apply {
            val builder = SpannableStringBuilder()
            // Both parts are lowercased with Locale.ROOT, so casing does not follow the device
            // locale.
            builder.append(string(R.string.yandex_plus_subscribe_subtitle).lowercase(Locale.ROOT))
            builder.append(", ")
            // The span begins after the subtitle and the comma. A 10-character subtitle gives pos
            // 12, and the link covers from 12 to 12 plus the length of the conditions text.
            val pos = builder.length
            val spanText = string(R.string.yandex_plus_conditions).lowercase(Locale.ROOT)
            builder.append(spanText)
            builder.setSpan(
                object: ClickableSpan() {
                    override fun onClick(widget: View) {
                        openChromeTabs(requireContext(), "https://yandex.ru/legal/plus_pervokursnikam/?lang=ru")
                    }
                },
                pos,
                pos + spanText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text = builder
            // ClickableSpan only gets taps with LinkMovementMethod. The transparent highlight
            // hides the press tint.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }

        view.findViewById<TextView>(R.id.activate_button)?.apply {
            // Same gradient and corner radius as the bottom sheet's activate button.
            background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(0xFFF0A840.toInt(), 0xFFB14EB7.toInt(), 0xFF5A74D9.toInt(), 0xFF6CC6DE.toInt())
            ).apply {
                cornerRadius = dp(8F)
            }
            onClick {
                // Each tap builds a new sheet, so each opening fetches the code again.
                YandexPlusBottomSheet(requireContext()).show()
            }
        }

        toolbar?.title = string(R.string.yandex_plus_fragment_title)

        webView.webChromeClient = WebChromeClient()
        // A plain WebViewClient keeps link navigation inside this WebView.
        webView.webViewClient = WebViewClient()
        webView.overScrollMode = View.OVER_SCROLL_NEVER
        webView.settings.apply {
            // The page's scripts get JavaScript, DOM storage and database storage.
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
        }

        // Runs last, after every WebView client and setting is in place.
        load()
    }

    private fun load() {
        webView.loadUrl(URL)
    }

    /**
     * Hands this fragment's class to the shared builder.
     */
    class Builder : BaseFragment.Builder(YandexPlusFragment::class.java)

    override fun getFragmentTag(): String = TAG

    /**
     * This screen ignores picked-file results.
     */
    override fun onFilePicked(intent: Intent?) {

    }

}
