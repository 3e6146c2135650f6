/*
 * Abstract base for the main screen: it builds a Navigation over the fragment host and uses
 * navigationClasses to tie each bottom-bar item to a fragment stack. Bar taps switch stacks, and
 * onStackChanged sets the selected item back on the bar. Incoming intents and parsed links either
 * reopen a root stack or push a new fragment onto the current one. Keyboard events from a channel
 * and the top fragment's flags decide whether the bar is shown. View model observers show the
 * startup stack once toggles load, pass notification counts to subclasses and set analytics user
 * ids.
 */
package com.ixbefen.pf.activities.main

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixbefen.common.settings.Settings
import com.ixbefen.common.utils.sendFeedback
import com.ixbefen.core.common.fadeIn
import com.ixbefen.core.common.fadeOut
import com.ixbefen.core.common.hideKeyboard
import com.ixbefen.core.common.safe
import com.ixbefen.core.common.setGone
import com.ixbefen.core.common.setVisible
import com.ixbefen.core.navigation.Navigation
import com.ixbefen.core.navigation.NavigationCallback
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.core.utils.KeyboardEvent
import com.ixbefen.pf.R
import com.ixbefen.pf.activities.login.LoginAwareActivity
import com.ixbefen.pf.common.Const
import com.ixbefen.pf.common.LinksParser
import com.ixbefen.pf.ui.webview.WebViewFragment
import com.ixbefen.timetable.workers.TimetableNotificationsWorker
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach

@ExperimentalCoroutinesApi
abstract class MainActivity : LoginAwareActivity(), NavigationCallback, BottomNavigationView.OnNavigationItemSelectedListener {

    companion object {
        /**
         * Intent extra holding a fragment Class; checkIntent reads it only when the intent's data
         * is not parsed as a link.
         */
        const val ARG_NAVIGATE_TO_FRAGMENT = "navigate_to"
        /**
         * When this key is in a parsed link's bundle, checkIntent sends feedback for the current
         * user.
         */
        const val ARG_SEND_FEEDBACK = "send_feedback"
        private const val KEY_USER_TYPE = "user_type"
        private const val KEY_USER_EMAIL = "user_email"
    }

    /**
     * Assigned in onCreate after setContentView; every use goes through a safe call.
     */
    protected var navView: BottomNavigationView? = null
    protected var mainActivityContainer: ConstraintLayout? = null

    //listen keyboard events
    private val keyboardEventsChannel : ReceiveChannel<KeyboardEvent> = keyboardInterceptor.subscribe()

    /**
     * The cast only succeeds once onCreate has assigned the MainActivityViewModel.
     */
    protected val mainViewModel: MainActivityViewModel
        get() = viewModel as MainActivityViewModel

    /**
     * Each Triple holds the fragment class, root tag and bottom menu item id; lookups by tag or by
     * item id take the first match.
     */
    protected abstract val navigationClasses: ArrayList<Triple<Class<out BaseFragment<*>>, String, Int>>
    /**
     * Index into navigationClasses of the stack switched to when togglesLoaded asks for a stack
     * switch.
     */
    abstract val startupStackIndex: Int


    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the subscription ends the consumeEach loop started in onCreate.
        keyboardEventsChannel.cancel()
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.onSaveInstanceState(outState)
        // Navigation writes into the same bundle that onCreate passes to the Navigation
        // constructor.
        navigation?.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Only the view model is restored here; Navigation takes its state from the bundle in
        // onCreate.
        viewModel.onViewStateRestored(savedInstanceState)
    }

    private fun checkIntent(intent: Intent?) {
        if (intent == null) return

        var fragmentClass: Any? = null
        // A link parsed from intent.data wins over the ARG_NAVIGATE_TO_FRAGMENT extra; its bundle
        // is merged into the intent's extras so the target fragment receives them.
        LinksParser.parse(this, intent.data)?.let {
            if (it.bundle != null) {
                intent.putExtras(it.bundle!!)
                if (it.bundle!!.containsKey(ARG_SEND_FEEDBACK)) {
                    sendFeedback(this, viewModel.credentialsUseCase.getCurrentUser())
                }
            }
            fragmentClass = it.clazz
        } ?: run {
            if (intent.hasExtra(ARG_NAVIGATE_TO_FRAGMENT)) {
                fragmentClass = intent.getSerializableExtra(ARG_NAVIGATE_TO_FRAGMENT)
            }
        }
        // Only a BaseFragment subclass passes; it is created with its public no-arg constructor so
        // its fragmentTag can be compared with the root tags.
        if (fragmentClass is Class<*> && BaseFragment::class.java.isAssignableFrom(fragmentClass as Class<*>)) {
            val fragment = (fragmentClass as Class<*>).newInstance()
            if (fragment is BaseFragment<*>) {
                // A match means the fragment is a stack root: switch to that stack, call dropStack
                // and pass the intent to the new top fragment. With no match, the new instance is
                // pushed with the intent extras as its arguments.
                navigationClasses.find { (_, tag, _) ->
                    tag == fragment.fragmentTag
                }?.let {
                    navigation?.switchStack(it.second)
                    navigation?.dropStack()
                    val currentTopFragment = navigation?.getCurrentTopFragment()
                    if (currentTopFragment != null)
                        currentTopFragment.onNewIntent(intent)
                } ?: run {
                    fragment.arguments = intent.extras
                    navigation?.addFragment(fragment)
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        // The delivered intent is routed directly; showFragments routes the activity's own intent
        // instead.
        checkIntent(intent)
        super.onNewIntent(intent)
    }

    /**
     * Called through NavigationCallback to build a stack's root; the declared constructor is made
     * accessible, so a non-public no-arg constructor also works. An unknown tag throws.
     */
    override fun getRootFragment(rootTag: String): BaseFragment<*> {
        navigationClasses.find { (_, tag, _) ->
            tag == rootTag
        }?.let {
            val constructor = it.first.getDeclaredConstructor()
            constructor.isAccessible = true
            return constructor.newInstance()
        } ?: run {
            throw Exception("Root fragment candidate $rootTag not found")
        }
    }

    protected open fun showFragments(savedInstanceState: Bundle?, needSwitchStack: Boolean) {
        // Only needSwitchStack == true leads to any action.
        if (savedInstanceState == null || needSwitchStack) {
            if (needSwitchStack) {
                navigation?.switchStack(navigationClasses[startupStackIndex].second)
                checkIntent(intent)
            }
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model and Navigation are set up before the observers below, which use both.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MainActivityViewModel::class.java)
        setContentView(R.layout.activity_main)
        navigation = Navigation(savedInstanceState, R.id.navHostFragment, supportFragmentManager, this)
        navView = findViewById(R.id.navView)
        mainActivityContainer = findViewById(R.id.main_activity_container)
        mainViewModel.togglesLoaded.observe(
            this,
            Observer {
                // The savedInstanceState of this onCreate call is captured, and the pair's second
                // value decides the stack switch.
                showFragments(savedInstanceState, it.second)
            }
        )
        navView?.inflateMenu(R.menu.bottom_nav_menu)
        navView?.setOnNavigationItemSelectedListener(this)

        // Shown hides the bar with setGone, since animateHide defaults to false; hidden checks the
        // current top fragment again and fades the bar in.
        lifecycleScope.launchWhenCreated {
            keyboardEventsChannel.consumeEach { keyboardState->
                when (keyboardState) {
                    KeyboardEvent.SHOWN -> {
                        setNavBarVisibility(false)
                    }
                    KeyboardEvent.HIDDEN ->{
                        val currentTopFragment = navigation?.getCurrentTopFragment()
                        setNavBarVisibility(needShowNavBar(currentTopFragment),animateShow = true)
                    }
                }
            }
        }

        mainViewModel.notificationsCount.observe(
            this,
            Observer {
                handleNotificationsChange(it)
            }
        )
        viewModel.userEntity.observe(
            this,
            Observer {
                // A null email or type is skipped, so the matching ids and properties stay unset.
                it.email?.let { email ->
                    FirebaseCrashlytics.getInstance().setUserId(email)
                    FirebaseAnalytics.getInstance(this).setUserId(email)
                    FirebaseAnalytics.getInstance(this).setUserProperty(KEY_USER_EMAIL, email)
                }
                it.type?.let { type ->
                    FirebaseAnalytics.getInstance(this).setUserProperty(KEY_USER_TYPE, type)
                }
            }
        )

        // When the preference is absent the default is true, so the worker is started.
        if (Settings.prefs.getBoolean("classes_notification", true)) {
            TimetableNotificationsWorker.startTimetableNotificationsWorker(applicationContext)
        }
    }

    /**
     * This method only responsible for update menu, not for changing stacks
     */
    override fun onStackChanged(newRootTag: String) {
        // The listener is detached so that setting selectedItemId does not call
        // onNavigationItemSelected and switch stacks again.
        navView?.setOnNavigationItemSelectedListener(null)
        val root = navigationClasses.find { (_, tag) ->
            tag == newRootTag
        } ?: return
        navView?.selectedItemId = root.third
        navView?.setOnNavigationItemSelectedListener(this)
    }

    /**
     * With the defaults, showing fades in after a delay of 100 and hiding sets the bar gone at
     * once.
     */
    protected open fun setNavBarVisibility(visible: Boolean, animateShow: Boolean = true, animateHide: Boolean = false) {
        if (visible) {
            if (animateShow) {
                navView?.fadeIn(delay = 100)
            } else {
                navView?.setVisible()
            }
        } else {
            if (animateHide) {
                navView?.fadeOut()
            } else {
                navView?.setGone()
            }
        }
    }

    override fun onTopFragmentChanged(fragment: BaseFragment<*>?, rootTag: String) {
        // A change of top fragment shows the bar without animation, unlike the fade used after the
        // keyboard hides.
        setNavBarVisibility(needShowNavBar(fragment), animateShow = false)
    }

    private fun needShowNavBar(fragment: BaseFragment<*>?): Boolean {
        // A null fragment falls through, so the bar is shown.
        fragment?.let {
            // the lowest flag bit hides the navigation bar
            if ((it.flags.safe() and Const.MASK_HIDE_NAV_BAR) != 0) {
                return false
            }
        }
        return true
    }

    /**
     * No-op hook; subclasses get each value of notificationsCount.
     */
    open fun handleNotificationsChange(newCount: Int) {
    }

    override fun onPause() {
        super.onPause()
        // The keyboard is hidden and focus cleared when the activity pauses.
        mainActivityContainer?.hideKeyboard(clearFocus = true)
    }

    override fun onNavigationItemSelected(menu: MenuItem): Boolean {
        navView?.hideKeyboard()
        navigationClasses.find { (_, _, menuItemId) ->
            menuItemId == menu.itemId
        }?.let {
            navigation?.switchStack(it.second)
        }
        // Returning true marks the tapped item as selected, even if no entry matches its id.
        return true
    }

    fun handleWebViewLink(link: String?) {
        // A null link is ignored; otherwise the link is opened in a WebViewFragment.
        link?.let {
            WebViewFragment.Builder(it).go(this)
        }
    }
}
