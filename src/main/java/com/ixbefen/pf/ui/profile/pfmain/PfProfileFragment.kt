/*
 * Shows a user profile list driven by ProfileViewModel, switching between a progress bar, the list
 * and a full-screen error view as the view model's user and loading state change. provideView
 * inflates the layout, connects swipe-to-refresh and the adapter's click listener to view model
 * calls, then observes user, loadingState and notificationsCount, each feeding the same adapter.
 * Scrolling away from or back to the first item starts a short toolbar animator, which is
 * cancelled before each new run and on destroy. After a state restore with no user held, a
 * non-forced load is requested.
 */
package com.ixbefen.pf.ui.profile.pfmain

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixbefen.common.domain.entities.ErrorEntity
import com.ixbefen.common.domain.entities.OnResultError
import com.ixbefen.common.utils.showSnackbar
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.dip
import com.ixbefen.core.common.fadeIn
import com.ixbefen.core.common.fadeOut
import com.ixbefen.core.common.setGone
import com.ixbefen.core.common.setVisible
import com.ixbefen.core.common.string
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.ui.BaseActivity
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.core.ui.widgets.EmptyView
import com.ixbefen.pf.R
import com.ixbefen.pf.common.appInjector
import com.ixbefen.pf.ui.photoviewer.PhotoViewerFragment
import com.ixbefen.pf.ui.profile.common.ProfileAdapter
import com.ixbefen.pf.ui.profile.common.ProfileViewModel
import javax.inject.Inject

open class PfProfileFragment : BaseFragment<ProfileViewModel>() {

    companion object {
        const val TAG = "ProfileFragment"
    }

    /**
     * Kept so a new animation can cancel the one still running.
     */
    private var toolbarAnimator: ValueAnimator? = null

    /**
     * Non-null only while the error EmptyView is attached to mainLayout; hideError clears it.
     */
    private var errorView: View? = null

    private lateinit var progressBar: ProgressBar

    private lateinit var recyclerView: RecyclerView

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    /**
     * Filled by appInjector.inject in provideViewModel, so it must not be read before that call.
     */
    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    override fun getFragmentTag(): String {
        return TAG
    }

    override fun provideViewModel(): ProfileViewModel {
        // Injection has to come first, since the next line reads the lateinit factory and would
        // throw if it were unset.
        appInjector.inject(this)
        return ViewModelProviders.of(this, viewModelFactory)
            .get(ProfileViewModel::class.java)
    }

    /**
     * The listener reads viewModel at click time, so it always acts on the current user; a photo
     * click does nothing when there is no user or no avatar.
     */
    open fun getAdapter(): ProfileAdapter = requireContext().let { it ->
        ProfileAdapter(it).apply {
            listener = object : ProfileAdapter.Listener {

                override fun onPhotoClicked(view: View) {
                    viewModel.user.value?.avatar?.let {
                        PhotoViewerFragment.Builder(it).go(context as BaseActivity)
                    }
                }

                override fun onLoginClicked() {
                    viewModel.login()
                }


                override fun onLogoutClicked() {
                    // Logout runs only from the positive button; the negative button just
                    // dismisses the dialog.
                    AlertDialog.Builder(context)
                        .setMessage(R.string.logout_confirm)
                        .setTitle(R.string.log_out)
                        .setPositiveButton(R.string.yes) { _, _ -> viewModel.logout() }
                        .setNegativeButton(R.string.cancel, null)
                        .show()
                }
            }
        }
    }

    override fun provideView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.profile_fragment, null, false)
        setMainLayout(view.findViewById(R.id.main_layout))

        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout)
        recyclerView = view.findViewById(R.id.recycler_view)
        progressBar = view.findViewById(R.id.progress_bar)

        swipeRefreshLayout.apply {
            // Pull-to-refresh passes true, like the retry button, while the restore path at the
            // end of provideView passes false.
            setOnRefreshListener({
                viewModel.load(true)
            })
        }

        val layoutManager = LinearLayoutManager(context)

        // Shows the message on the fragment's current view; if the view is already gone, the safe
        // call skips it.
        viewModel.onUserResultError = (object : OnResultError {
            override suspend fun onError(entity: ErrorEntity) {
                this@PfProfileFragment.view?.showSnackbar(entity.message, false)
            }
        })

        val adapter = getAdapter()

        // The 16dp top padding with clipToPadding off lets items scroll up through the padding
        // instead of being cut at it.
        recyclerView.setPadding(0, dip(16f), 0, 0)
        recyclerView.clipToPadding = false
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Holds the previous first visible position so the toolbar animates only when crossing
            // item 0: scrolling from 0 to 2 runs 0f to 1f, 2 to 3 does nothing, and 3 back to 0
            // runs 1f to 0f.
            var lastTopVisibleItem = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val curTopVisibleItem = layoutManager.findFirstVisibleItemPosition()

                if (lastTopVisibleItem == 0 && curTopVisibleItem != 0) {
                    animateToolbar(0f, 1f)
                } else if (curTopVisibleItem == 0 && lastTopVisibleItem != 0) {
                    animateToolbar(1f, 0f)
                }

                lastTopVisibleItem = curTopVisibleItem
            }
        })

        viewModel.user.observe(viewLifecycleOwner) { entity ->
            if (entity != null && viewModel.loadingState.value != LoadingState.LOADING) {
                progressBar.fadeOut()
                recyclerView.setVisible()
            } else {
                progressBar.fadeIn()
                recyclerView.setGone()
            }
            adapter.setData(entity)
            handleNotificationsChange(viewModel.notificationsCount.value ?: 0)
        }

        viewModel.loadingState.observe(viewLifecycleOwner) { newValue ->
            when (newValue) {
                LoadingState.LOADING -> {

                    hideError()

                    // With nothing shown yet the full progress bar replaces the list; with content
                    // already shown the list stays and only the refresh spinner runs.
                    if (adapter.isEmpty()) {
                        progressBar.fadeIn()
                        recyclerView.setGone()
                    } else {
                        swipeRefreshLayout.isRefreshing = true
                    }

                }
                LoadingState.ERROR -> {
                    // The error view appears only when there is no content, and swipe is disabled
                    // so its retry button is the way back; with content present, the cached list
                    // stays and only the spinners stop.
                    if (adapter.isEmpty()) {
                        showError()
                        swipeRefreshLayout.isEnabled = false
                    }

                    swipeRefreshLayout.isRefreshing = false
                    progressBar.fadeOut()
                }
                else -> {
                    // Any other state re-enables swipe and removes the error view, which matters
                    // after an ERROR disabled swipe.
                    hideError()
                    swipeRefreshLayout.isEnabled = true
                    swipeRefreshLayout.isRefreshing = false
                    progressBar.fadeOut()
                    recyclerView.setVisible()
                }
            }
        }

        viewModel.notificationsCount.observe(viewLifecycleOwner) {
            handleNotificationsChange(it)
        }

        // Only a restored fragment whose view model holds no user triggers this load.
        if (savedInstanceState != null && viewModel.user.value == null) {
            viewModel.load(false)
        }
        return view
    }

    override fun onFilePicked(intent: Intent?) {

    }

    /**
     * The safe cast makes this do nothing if the adapter is not a ProfileAdapter.
     */
    private fun handleNotificationsChange(newCount: Int) {
        (recyclerView.adapter as? ProfileAdapter)?.setNotificationsCount(newCount)
    }

    private fun showError() {
        // Removing any existing error view first keeps at most one attached.
        hideError()
        errorView = EmptyView(requireContext()).apply {
            setImage(R.drawable.nointernetru)
            setTitle(string(R.string.error_occurred))
            setSubtitle(string(R.string.error_occurred_description))
            setButton(string(R.string.retry)) {
                viewModel.load(true)
            }
        }
        mainLayout?.addView(errorView, CoordinatorLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
    }

    private fun hideError() {
        errorView?.let { mainLayout?.removeView(it) }
        errorView = null
    }

    private fun animateToolbar(from: Float, to: Float) {
        // Cancelling first keeps quick back-and-forth scrolls from running two animators at once.
        toolbarAnimator?.cancel()

        toolbarAnimator = ValueAnimator.ofFloat(from, to).apply {
            duration = 200

            addUpdateListener { }
        }
        toolbarAnimator?.start()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops a running animator once the fragment is destroyed.
        toolbarAnimator?.cancel()
    }

    class Builder : BaseFragment.Builder(PfProfileFragment::class.java)
}
