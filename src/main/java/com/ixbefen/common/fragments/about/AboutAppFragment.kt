/*
 * Shows the app's about screen as a list built by AboutAppAdapter and reacts to the adapter's
 * rate, privacy policy and licence clicks. The view model comes from provideViewModel, which first
 * injects viewModelFactory through the common UI component and then reads it. provideView inflates
 * the layout, hands its main layout, app bar and toolbar to the base class, and configures the
 * list. The rate handler opens the store listing for the running package, and the other two
 * handlers open fixed pages through openChromeTabs.
 */
package com.ixbefen.common.fragments.about

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixbefen.common.R
import com.ixbefen.common.di.CommonUIComponentProvider
import com.ixbefen.common.utils.componentProvider
import com.ixbefen.common.utils.openChromeTabs
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.dip
import com.ixbefen.core.ui.BaseFragment
import javax.inject.Inject

/**
 * Fragment to show info about the application.
 *
 */
class AboutAppFragment : BaseFragment<AboutAppViewModel>(), AboutAppAdapter.Listener {

    private lateinit var recyclerView: RecyclerView

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    override fun provideViewModel(): AboutAppViewModel {
        (componentProvider() as? CommonUIComponentProvider)?.provideCommonUIComponent()?.inject(this)
        return ViewModelProviders.of(this, viewModelFactory)[AboutAppViewModel::class.java]
    }

    override fun provideView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = inflater.inflate(R.layout.about_app_fragment, null, false)

        setMainLayout(layout.findViewById(R.id.main_layout))
        recyclerView = layout.findViewById(R.id.recycler_view)
        setAppBarLayout(layout.findViewById(R.id.appbar))
        setToolbar(layout.findViewById(R.id.toolbar))

        val layoutManager = LinearLayoutManager(context)
        val adapter = AboutAppAdapter(requireContext(), this)

        // With clipping off, the 16 dip bottom padding adds space after the last item while items
        // still scroll through the padded area.
        recyclerView.clipToPadding = false
        recyclerView.setPadding(0, 0, 0, dip(16.0f))
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter

        setToolbarBackIcon(toolbar)
        // Hooks the list's scrolling to the app bar shadow, so it must run after the adapter and
        // layout manager are attached.
        enableAppBarShadowHandling(recyclerView, appBarLayout)

        return layout
    }

    /**
     * Handles rating view click.
     */
    override fun onRateClicked() {
        val uri = Uri.parse("market://details?id=${requireContext().packageName}")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        // NO_HISTORY keeps the store screen off the back stack, and NEW_DOCUMENT with
        // MULTIPLE_TASK launches it in a separate task.
        goToMarket.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)

        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=${requireContext().packageName}")))
        }
    }

    override fun onPrivacyPolicyClicked() {
        openChromeTabs(
                requireContext(),
                "https://www.campus.example/data_protection_regulation"
        )
    }

    override fun onLicenceClicked() {
        openChromeTabs(requireContext(), "https://www.campus.example/web/mobile/license")
    }

    override fun getFragmentTag(): String = TAG

    /**
     * Passes this fragment class to the base builder, which is what creates instances.
     */
    class Builder : BaseFragment.Builder(AboutAppFragment::class.java)

    companion object {

        const val TAG = "AboutAppFragment"
    }
}
