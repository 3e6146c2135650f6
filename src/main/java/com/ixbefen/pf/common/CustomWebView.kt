/*
 * A WebView that configures itself on construction and installs its own client. It sets the
 * background colour and, on Android R and above, dark mode. It enables DOM storage, JavaScript,
 * cookies including third-party ones, and mixed-content compatibility. Callers load pages through
 * loadUrl(url, callback), and the client reports each page start and finish to that callback.
 * Non-network URLs are handed to other apps: first as an ACTION_VIEW intent, and if that throws,
 * by reading a package from the URI fragment and launching that app or opening its store page.
 */
package com.ixbefen.pf.common

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat

import com.ixbefen.pf.R

import java.util.regex.Pattern

import timber.log.Timber

class CustomWebView(
    context: Context, attrs: AttributeSet? = null
) : WebView(context, attrs) {
    /**
     * Set by loadUrl and kept for all later page events, including navigations the page makes
     * itself. It stays null if only the inherited loadUrl is used.
     */
    private var progressCallback: WebViewLoadCallback? = null

    init {
        initialize()
    }

    private fun initialize() {
        setBackgroundColor(ContextCompat.getColor(context, R.color.windowBackground))
        // forceDark is set only from Android R, where isNightModeActive is available. Below R, the
        // WebView default applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            settings.forceDark = when (context.resources.configuration.isNightModeActive) {
                true -> WebSettings.FORCE_DARK_ON
                else -> WebSettings.FORCE_DARK_AUTO
            }
        }
        // Включение DOM storage в WebView
        settings.domStorageEnabled = true
        settings.javaScriptEnabled = true
        // CookieManager is process-wide, so accepting cookies here affects every WebView in the
        // process. Third-party cookies are enabled only for this view.
        CookieManager.getInstance().apply {
            setAcceptCookie(true)
            setAcceptThirdPartyCookies(
                this@CustomWebView,
                true
            )
        }
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webViewClient = CustomClient()
    }

    /**
     * Replaces any earlier callback before loading. Use this overload, or no start and finish
     * events are reported.
     */
    fun loadUrl(url: String, callback: WebViewLoadCallback) {
        this.progressCallback = callback
        super.loadUrl(url)
    }

    private inner class CustomClient : WebViewClient() {
        override fun onPageStarted(
            view: WebView?, url: String?, favicon: Bitmap?
        ) {
            super.onPageStarted(view, url, favicon)
            progressCallback?.onStarted()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            progressCallback?.onFinished()
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // A null request or url becomes the string "null", which isNetworkUrl rejects, so such
            // a request takes the handoff path.
            val url = request?.url
            // Only http and https count as network URLs and return false, so they load in place.
            // Every other scheme returns true, so the WebView does not load it itself.
            return if (!URLUtil.isNetworkUrl(url.toString())) {
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        url
                    ).apply {
                        // NEW_TASK together with CLEAR_TASK starts the target in a fresh task,
                        // clearing any existing task for it.
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                } catch (e: Exception) {
                    // Reached when no activity takes the URI or starting it fails. It retries by
                    // reading the URI as an intent-style link.
                    handleIntentUrl(url.toString())
                }
                true
            } else {
                false
            }
        }

        private fun handleIntentUrl(url: String) = try {
            with(Uri.parse(url)) {
                val packageName = getAppPackageFromUri(
                    this
                )
                if (packageName != null) {
                    val launchIntent = context.packageManager.getLaunchIntentForPackage(
                        packageName
                    )
                    if (launchIntent != null) {
                        context.startActivity(launchIntent)
                    } else {
                        // URLs that mention com.google.android are reopened as-is with ACTION_VIEW
                        // instead of going to a store page for the package.
                        if (!url.contains("com.google.android")) {
                            val marketIntent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                            )
                            context.startActivity(marketIntent)
                        } else {
                            val playIntent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(url)
                            )
                            context.startActivity(playIntent)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure in this fallback, including a second failed startActivity, is logged
            // under this tag and not rethrown.
            Timber.tag(
                "UNKNOWN_URI"
            ).e(e)
        }

        /**
         * Returns the text between "package=" and the next semicolon in the fragment. For example,
         * the fragment "Intent;scheme=x;package=com.example.app;end" yields "com.example.app". A
         * missing fragment becomes the string "null", which does not match, so the result is null.
         */
        private fun getAppPackageFromUri(intentUri: Uri): String? {
            val packagePattern =
                Pattern.compile(
                    "package=(.*?);"
                )
            val matcher =
                packagePattern.matcher(
                    intentUri.fragment.toString()
                )
            return if (matcher.find()) {
                matcher.group(
                    1
                )
            } else {
                null
            }
        }
    }

    /**
     * Receives start and finish events from the client for every page the view loads, not just the
     * first.
     */
    interface WebViewLoadCallback {
        fun onStarted()
        fun onFinished()
    }
}
