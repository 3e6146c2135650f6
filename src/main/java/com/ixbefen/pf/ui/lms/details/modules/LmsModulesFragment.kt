/*
 * Shows a course's modules by loading a web page into a WebView, with the course id from the
 * fragment arguments and the access token from the view model's credentials use case sent as query
 * parameters. The Builder stores the course id under ARG_COURSE_ID, which load later reads back.
 * provideView captures the WebView, then onViewCreated configures it and calls load, so the
 * WebView is always set before any page is requested.
 */
package com.ixbefen.pf.ui.lms.details.modules

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProviders
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.pf.R
import com.ixbefen.pf.common.appInjector
import javax.inject.Inject

class LmsModulesFragment : BaseFragment<LmsModulesViewModel>() {

    private lateinit var webView: WebView

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    override fun getFragmentTag() = TAG

    override fun onFilePicked(intent: Intent?) {

    }

    override fun provideViewModel(): LmsModulesViewModel {
        // Injection runs before the factory is read, because viewModelFactory is lateinit and
        // reading it first would throw.
        appInjector.inject(this)
        return ViewModelProviders.of(this, viewModelFactory).get(LmsModulesViewModel::class.java)
    }

    override fun provideView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.lms_modules_fragment, null, false).apply {
            webView = findViewById(R.id.web_view)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A plain WebViewClient keeps link navigation inside this WebView. JavaScript, DOM storage
        // and database storage are all switched on before load() requests the page.
        webView.webChromeClient = WebChromeClient()
        webView.webViewClient = WebViewClient()
        webView.settings.javaScriptEnabled = true
        webView.overScrollMode = View.OVER_SCROLL_NEVER
        webView.settings.setDomStorageEnabled(true)
        webView.settings.setDatabaseEnabled(true)
        load()
    }

    private fun load() {
        // This is null when the fragment has no arguments or the key is missing, for example when
        // it is created without the Builder.
        val courseId = arguments?.getString(ARG_COURSE_ID)
        val accessToken = viewModel.credentialsUseCase.getAccessToken()
        // The page gets the course and the access token only through these query parameters, so
        // both are encoded.
        val url = "https://front.courses.example/view/modules?courseId=${Uri.encode(courseId)}&accessToken=${Uri.encode(accessToken)}"
        webView.loadUrl(url)
    }

    class Builder(
        courseId: String
    ) : BaseFragment.Builder(LmsModulesFragment::class.java) {

        init {
            // This uses the same key that load() reads in the fragment.
            arguments.putString(ARG_COURSE_ID, courseId)
        }
    }

    companion object {
        const val ARG_COURSE_ID = "course_id"
        const val TAG = "LmsModulesFragment"
    }
}
