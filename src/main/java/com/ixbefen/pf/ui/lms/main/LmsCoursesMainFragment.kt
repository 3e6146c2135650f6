/*
 * Shows the user's LMS courses as a paginated list under a toolbar titled "my courses". The view
 * model comes from an injected factory and rows are drawn by LmsCoursesAdapter. The empty view
 * depends on login state: a logged-out user sees a prompt whose button asks the credentials use
 * case to start login, and a logged-in user gets the base list fragment's empty view.
 */
package com.ixbefen.pf.ui.lms.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.appbar.AppBarLayout
import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.isNotAvailable
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.core.ui.ListFragment
import com.ixbefen.core.ui.widgets.EmptyView
import com.ixbefen.core.ui.widgets.HseButton
import com.ixbefen.pf.R
import com.ixbefen.pf.common.appInjector
import com.ixbefen.pf.ui.lms.common.LmsCoursesAdapter
import javax.inject.Inject

class LmsCoursesMainFragment : ListFragment<BaseEntity, LmsCoursesMainViewModel>() {

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    override fun getPaginationThreshold() = 15

    override fun getFragmentTag(): String = TAG

    override fun provideViewModel(): LmsCoursesMainViewModel {
        // Injection has to come first, since the lateinit factory is read on the next line.
        appInjector.inject(this)
        // The view model is keyed by the fragment tag, so a later request with the same owner and
        // TAG returns the same instance.
        return ViewModelProviders.of(this, viewModelFactory).get(
            getFragmentTag(), LmsCoursesMainViewModel::class.java
        )
    }

    override fun provideAdapter(): LmsCoursesAdapter {
        return LmsCoursesAdapter()
    }

    override fun createView(
        view: View,
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        setAppBarLayout(view.findViewById<AppBarLayout>(R.id.appbar))
        setToolbar(view.findViewById<Toolbar>(R.id.toolbar))
        toolbar?.title = string(R.string.my_courses)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableAppBarShadowHandling(recyclerView, appBarLayout)
    }

    override fun getEmptyView(): View? {
        // No empty view is returned when isNotAvailable() is true or the fragment has no context.
        // The context check is what lets requireContext below succeed.
        return if (!isNotAvailable() && context != null) {
            if (!viewModel.credentialsUseCase.isUserLoggedIn()) {
                EmptyView(requireContext()).apply {
                    setImage(R.drawable.feedback)
                    setTitle(string(R.string.lms_will_be_here))
                    setSubtitle(string(R.string.lms_will_be_here_descr))
                    setButton(
                        string(R.string.login_with_hse_id),
                        HseButton.Type.BLUE, R.drawable.ic_hse_20dp
                    ) { viewModel.credentialsUseCase.requestLogin() }
                }
            } else super.getEmptyView()
        } else null
    }

    class Builder : BaseFragment.Builder(LmsCoursesMainFragment::class.java)

    companion object {
        const val TAG = "LmsMainFragment"
    }
}
