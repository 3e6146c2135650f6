/*
 * Hosts the notification list inside the shared list-fragment framework. It supplies the view
 * model, the adapter with a link-click handler, the toolbar, and the empty states. Whenever the
 * fragment becomes visible, through resume or un-hiding, it cancels the system notification and
 * resets the unread count to zero. On Android O and later, a settings menu item opens a bottom
 * sheet and reloads the list when it closes. That item is shown or hidden according to the view
 * model's login state.
 */
package com.ixbefen.pf.ui.notifications

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelProviders
import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.isNotAvailable
import com.ixbefen.core.common.openBrowser
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.core.ui.ListFragment
import com.ixbefen.core.ui.widgets.EmptyView
import com.ixbefen.core.ui.widgets.HseButton
import com.ixbefen.domain.common.NotificationsCountChanged
import com.ixbefen.pf.R
import com.ixbefen.pf.activities.main.MainActivity
import com.ixbefen.pf.common.appInjector
import com.ixbefen.pf.common.holders.NotificationHolder
import com.ixbefen.pf.service.FirebaseService
import javax.inject.Inject

class NotificationsFragment: ListFragment<BaseEntity, NotificationsViewModel>() {

    class Builder : BaseFragment.Builder(NotificationsFragment::class.java)

    companion object {
        const val TAG = "NotificationsFragment"
    }

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    private var settingsMenuItem: MenuItem? = null

    /**
     * A link is ignored when openBrowser handles it or when it is not a valid URL. Otherwise it is
     * passed to MainActivity, which means the fragment must be hosted by that activity.
     */
    private fun getOnClickListener(): NotificationHolder.NotificationClickListener {
        return object : NotificationHolder.NotificationClickListener {
            override fun onClick(context: Context, link: String) {
                if (openBrowser(context, link, true) || !URLUtil.isValidUrl(link)) {
                    return
                }
                (requireActivity() as MainActivity).handleWebViewLink(link)
            }
        }
    }

    /**
     * Injection has to happen before the lateinit factory is read. The fragment tag is used as the
     * ViewModel key.
     */
    override fun provideViewModel(): NotificationsViewModel {
        appInjector.inject(this)
        return ViewModelProviders.of(this, viewModelFactory)
            .get(fragmentTag, NotificationsViewModel::class.java)
    }

    override fun provideAdapter(): NotificationsAdapter {
        return NotificationsAdapter(getOnClickListener())
    }

    override fun createView(
        view: View,
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        appBarLayout = view.findViewById(R.id.appbar)
        toolbar = view.findViewById(R.id.toolbar)
        toolbar?.title = string(R.string.notifications)
        // Below Android O no menu is inflated, so settingsMenuItem stays null and the login-state
        // observer has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            toolbar?.inflateMenu(R.menu.notifications_menu)
            settingsMenuItem = toolbar?.menu?.findItem(R.id.edit)
            toolbar?.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.edit -> showSettings()
                }
                // Returning true reports every menu click as handled, including ids other than
                // edit.
                true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableAppBarShadowHandling(recyclerView, appBarLayout)
        viewModel.loginState.observe(viewLifecycleOwner) { available ->
            settingsMenuItem?.isVisible = available
        }
    }

    private fun dropNotification() {
        // The id under which the system notification about new notifications is posted
        NotificationManagerCompat.from(requireContext()).cancel(FirebaseService.NOTIFICATION_ID_EVENT)
        // The count event resets the unread badge elsewhere in the app to zero.
        viewModel.eventsUseCase.sendEvent(NotificationsCountChanged(0))
    }

    /**
     * Show and hide transactions do not trigger onResume, so clearing also happens here when the
     * fragment becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            dropNotification()
        }
    }

    override fun onResume() {
        super.onResume()
        // The isHidden check keeps a hidden fragment from clearing notifications when the activity
        // resumes.
        if (!isHidden) {
            dropNotification()
        }
    }

    private fun showSettings() {
        val context = requireContext()
        NotificationSettingsBottomSheet(
            context = context,
            result = {
                reload()
            }
        ).show()
    }

    override fun getEmptyView(): View? {
        // No empty view is produced while the fragment is unavailable or detached from a context.
        if (isNotAvailable(this) || context == null) return null
        return when (viewModel.credentialsUseCase.isUserLoggedIn()) {
            // A logged-out user sees a login prompt, because in that state an empty list does not
            // mean there are no notifications.
            false -> {
                EmptyView(requireContext()).apply {
                    setImage(R.drawable.feedback)
                    setTitle(string(R.string.notifications_will_be_here))
                    setSubtitle(string(R.string.notifications_will_be_here_descr))
                    setButton(string(R.string.login_with_hse_id), HseButton.Type.BLUE, R.drawable.ic_hse_20dp) {
                        viewModel.credentialsUseCase.requestLogin()
                    }
                }
            }
            true -> {
                EmptyView(requireContext()).apply {
                    setImage(R.drawable.feedback)
                    setTitle(string(R.string.empty_list))
                    setSubtitle(string(R.string.no_notifications))
                }
            }
        }
    }

    /**
     * This returns the same string as TAG, and it is also the key for the ViewModel instance.
     */
    override fun getFragmentTag() = "NotificationsFragment"

    override fun getPaginationThreshold(): Int {
        return 15
    }
}
