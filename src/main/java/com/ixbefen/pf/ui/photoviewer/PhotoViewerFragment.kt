/*
 * Shows one remote photo full screen. The Builder stores the url in the fragment arguments under
 * ARG_URL, and provideView reads it back and hands it to Glide to load into the image view.
 * provideViewModel must inject the fragment before it reads viewModelFactory. flags asks the base
 * fragment for the low-profile system UI flag.
 */
package com.ixbefen.pf.ui.photoviewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_LOW_PROFILE
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.pf.R
import com.ixbefen.pf.common.getAppInjector
import javax.inject.Inject

class PhotoViewerFragment : BaseFragment<PhotoViewerViewModel>() {

    override var flags: Int? = SYSTEM_UI_FLAG_LOW_PROFILE

    companion object {
        const val ARG_URL = "photo_url"
        const val TAG = "PhotoViewerFragment"
    }

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    override fun provideViewModel(): PhotoViewerViewModel {
        // Injection has to run first, because reading the lateinit viewModelFactory before it is
        // assigned throws.
        getAppInjector().inject(this@PhotoViewerFragment)
        return ViewModelProviders.of(this, viewModelFactory).get(
            PhotoViewerViewModel::class.java
        )
    }

    override fun provideView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated without a parent. The returned root is what the base fragment
        // receives.
        val root = inflater.inflate(R.layout.photo_viewer_fragment, null, false)
        image = root.findViewById(R.id.image)
        toolbar = root.findViewById(R.id.toolbar)
        setToolbarBackIcon(toolbar)
        // A missing arguments bundle or ARG_URL entry gives Glide a null url instead of failing
        // here.
        Glide.with(requireContext()).load(arguments?.getString(ARG_URL)).into(image)
        return root
    }

    override fun getFragmentTag(): String = TAG

    lateinit var image: ImageView

    class Builder(url: String): BaseFragment.Builder(PhotoViewerFragment::class.java) {

        init {
            // This is the same key that provideView reads, so the url passes through the fragment
            // arguments and survives recreation.
            arguments.putString(ARG_URL, url)
        }

    }

}
