/*
 * Hosts the applicant's main screen, where each of the three bottom-bar items maps to its own
 * fragment stack managed by Navigation. A tapped item switches stacks, and Navigation calls back
 * through onStackChanged and onTopFragmentChanged, which keep the selected item and the bar's
 * visibility in step. Keyboard events hide the bar while the keyboard is open and restore it
 * afterwards unless the top fragment opts out. On a fresh start the home stack opens once the view
 * model reports ready, while after recreation Navigation rebuilds its stacks from the saved
 * bundle.
 */
package ru.hse.hseapplicant

import android.os.Bundle

import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.ixbefen.core.common.fadeIn
import com.ixbefen.core.common.fadeOut
import com.ixbefen.core.common.hideKeyboard
import com.ixbefen.core.common.safe
import com.ixbefen.core.common.setGone
import com.ixbefen.core.common.setVisible
import com.ixbefen.core.common.to
import com.ixbefen.core.navigation.Navigation
import com.ixbefen.core.navigation.NavigationCallback
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.core.utils.KeyboardEvent
import com.ixbefen.pf.activities.login.LoginAwareActivity
import com.ixbefen.pf.activities.main.ApplicantMainActivityViewModel
import com.ixbefen.pf.databinding.ActivityApplicantMainBinding

import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.collect

import ru.hse.hseapplicant.impl.ui.fragments.account.ApplicantAccountFragment
import ru.hse.hseapplicant.impl.ui.fragments.home.ApplicantHomeFragment
import ru.hse.hseapplicant.impl.ui.fragments.programs.ProgramsFragment

class ApplicantMainActivity : LoginAwareActivity(), NavigationCallback {

    private lateinit var binding: ActivityApplicantMainBinding
    /**
     * The subscription starts when the activity is constructed and is cancelled in onDestroy, so
     * it does not outlive the activity.
     */
    private val keyboardEventsChannel = keyboardInterceptor.subscribe()

    /**
     * Each entry holds a root fragment class, a stack tag and a menu item id, read as first,
     * second and third. Lookups take the first match, so tags and ids must each be unique, and
     * entry 0 is the default stack.
     */
    private val navigationClasses = arrayListOf(
        ApplicantHomeFragment::class.java to CommonVariables.APPLICANT_HOME_STACK to R.id.navigation_home,
        ProgramsFragment::class.java to CommonVariables.APPLICANT_PROGRAMS_STACK to R.id.navigation_programs,
        ApplicantAccountFragment::class.java to CommonVariables.APPLICANT_ACCOUNT_STACK to R.id.navigation_profile
    )

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Navigation writes its own state here so that the constructor call in onCreate can
        // rebuild the stacks from savedInstanceState.
        navigation?.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        keyboardEventsChannel.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ApplicantMainActivityViewModel::class.java)
        binding = ActivityApplicantMainBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // Passing this makes the activity the callback that supplies root fragments and receives
        // stack and top-fragment changes.
        navigation = Navigation(
            savedInstanceState,
            R.id.navHostFragment,
            supportFragmentManager,
            this
        )

        val navView: BottomNavigationView = binding.navView
        navView.inflateMenu(R.menu.applicant_bottom_nav_menu)
        navView.setOnItemSelectedListener(onNavViewItemSelected)

        lifecycleScope.launchWhenCreated {
            // When the keyboard shows, the bar is hidden at once because animateHide defaults to
            // false. When it hides, the bar fades back in only if the current top fragment allows
            // it.
            keyboardEventsChannel.consumeEach {
                when (it) {
                    KeyboardEvent.SHOWN -> setNavBarVisibility(false)
                    KeyboardEvent.HIDDEN -> {
                        setNavBarVisibility(
                            needShowNavBar(navigation?.getCurrentTopFragment()),
                            animateShow = true,
                            animateHide = false
                        )
                    }
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            val viewModel = viewModel as ApplicantMainActivityViewModel
            viewModel.ready.collect {
                // The stack opens only on a fresh start, because after recreation Navigation has
                // already restored the previous stack. Every true emission repeats the switch.
                if (savedInstanceState == null && it) {
                    navigation?.switchStack(navigationClasses[0].second)
                }
            }
        }
    }


    override fun getRootFragment(rootTag: String): BaseFragment<*> {
        // The entry is found by tag and its fragment is built through the no-argument constructor
        // by reflection, with isAccessible allowing a non-public constructor. An unknown tag
        // throws instead of returning null.
        return navigationClasses.firstOrNull { rootTag == it.second }?.first?.getDeclaredConstructor()?.run {
            isAccessible = true
            newInstance()
        } ?: throw Exception("Root fragment candidate $rootTag not found")
    }

    override fun onStackChanged(newRootTag: String) {
        // Setting selectedItemId fires the item-selected listener, so the listener is detached
        // first to stop a programmatic selection from calling switchStack again.
        binding.navView.setOnItemSelectedListener(null)
        navigationClasses.firstOrNull { it.second == newRootTag }?.apply {
            binding.navView.selectedItemId = third
            binding.navView.setOnItemSelectedListener(onNavViewItemSelected)
        }
    }

    private val onNavViewItemSelected = NavigationBarView.OnItemSelectedListener {
        binding.navView.hideKeyboard()
        // A menu id with no entry is still accepted as selected but switches nothing.
        val entry = navigationClasses.firstOrNull { entry -> entry.third == it.itemId }
            ?: return@OnItemSelectedListener true

        navigation?.switchStack(entry.second)
        true
    }

    // Flag bit 1 of a fragment hides the bottom navigation bar
    private fun needShowNavBar(fragment: BaseFragment<*>?) = when {
        // With no top fragment the bar stays visible. Otherwise only the lowest bit counts: flags
        // 3 gives 3 and 1 = 1 and hides the bar, while flags 2 gives 0 and shows it.
        fragment == null -> true
        else -> fragment.flags.safe() and 1 == 0
    }

    private fun setNavBarVisibility(visible: Boolean, animateShow: Boolean = true, animateHide: Boolean = false) {
        if (visible) {
            if (animateShow) binding.navView.fadeIn(duration = 100)
            else binding.navView.setVisible()
        } else {
            if (animateHide) binding.navView.fadeOut()
            else binding.navView.setGone()
        }
    }

    override fun onTopFragmentChanged(fragment: BaseFragment<*>?, rootTag: String) {
        // Fragment changes show or hide the bar instantly, unlike the keyboard path, which fades
        // it in.
        setNavBarVisibility(needShowNavBar(fragment), animateShow = false, animateHide = false)
    }

    override fun onPause() {
        super.onPause()
        binding.mainActivityContainer.hideKeyboard(true)
    }

    /**
     * These are the stack tags passed to Navigation and compared with rootTag in getRootFragment
     * and onStackChanged, and they must stay distinct.
     */
    private object CommonVariables {
        const val APPLICANT_HOME_STACK = "applicant_home"
        const val APPLICANT_ACCOUNT_STACK = "account"
        const val APPLICANT_PROGRAMS_STACK = "applicant_programs"
    }
}
