/*
 * Shows a link in a CustomWebView. Builder stores the link in the fragment arguments.
 * provideViewModel hands the view model factory a supplier that reads the link back from those
 * arguments. provideView collects the view model's linkFlow and loads each emitted link. Load
 * callbacks show the progress bar while a page loads.
 */
package com.ixbefen.pf.ui.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.pf.R
import com.ixbefen.pf.common.CustomWebView
import com.ixbefen.pf.common.appInjector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

class WebViewFragment : BaseFragment<WebViewViewModel>() {

    companion object {
        const val TAG = "WebViewFragment"
        const val ARG_LINK = "webview_link"
    }

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory
    private var webview: CustomWebView? = null
    private var progressBar: ProgressBar? = null

    override fun provideViewModel(): WebViewViewModel {
        // Injection must come first, because viewModelFactory is lateinit and is used on the next
        // line.
        appInjector.inject(this)
        // The lambda reads the arguments only when the factory calls it; a missing argument yields
        // Params with a null link.
        viewModelFactory.setParamsInjector { WebViewViewModel.Params(arguments?.getString(ARG_LINK)) }
        // The ViewModel is scoped to this fragment and stored under TAG, so it survives
        // configuration changes together with its replayed links.
        return ViewModelProviders.of(this, viewModelFactory)
            .get(getFragmentTag(), WebViewViewModel::class.java)
    }

    override fun provideView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With a null parent, the root's XML layout params are not applied when it is inflated.
        val view = inflater.inflate(R.layout.webview_fragment_layout, null, false)
        webview = view.findViewById(R.id.custom_webview)
        progressBar = view.findViewById(R.id.webview_load_bar)
        // The collection starts once the view lifecycle first reaches STARTED. It then runs in the
        // view's lifecycleScope until the view is destroyed, receiving replayed links too.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.linkFlow.onEach { link ->
                if (link != null && webview != null) {
                    webview?.loadUrl(link, object : CustomWebView.WebViewLoadCallback {
                        override fun onStarted() {
                            progressBar?.visibility = View.VISIBLE
                        }

                        override fun onFinished() {
                            progressBar?.visibility = View.GONE
                        }
                    })
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
        return view
    }

    override fun getFragmentTag() = TAG

    /**
     * The link put here is what provideViewModel later reads through ARG_LINK.
     */
    class Builder(link: String) : BaseFragment.Builder(WebViewFragment::class.java) {
        init {
            arguments.putString(ARG_LINK, link)
        }
    }
}
