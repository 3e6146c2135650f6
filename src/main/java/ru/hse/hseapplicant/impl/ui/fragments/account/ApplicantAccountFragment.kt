/*
 * Shows the profile tab as a list rebuilt from scratch on every state change. The view model's
 * data flow carries login state and user. A collector tied to the view's lifecycle clears the
 * adapter, adds guest or account rows, and notifies the adapter. Rows open favourites,
 * preferences, login or registration screens, or log out through the view model. Pull-to-refresh
 * and onResume both re-read the state, so changes made in screens opened from here show on return.
 */
package ru.hse.hseapplicant.impl.ui.fragments.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbefen.common.BaseRecyclerAdapter
import com.ixbefen.common.entries.ButtonEntry
import com.ixbefen.common.entries.DividerEntry
import com.ixbefen.common.entries.HeaderWithButtonBigEntry
import com.ixbefen.common.entries.TextEntry
import com.ixbefen.common.utils.componentProvider
import com.ixbefen.common.utils.handleLoadingState
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.activity
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.toggles.usecases.TogglesUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.hse.hseapplicant.impl.R
import ru.hse.hseapplicant.impl.databinding.FragmentHomeBinding
import ru.hse.hseapplicant.impl.di.ApplicantComponentProvider
import ru.hse.hseapplicant.impl.ui.fragments.fave.FaveProgramsFragment
import ru.hse.hseapplicant.impl.ui.fragments.login.LoginFragment
import ru.hse.hseapplicant.impl.ui.fragments.preferences.PreferencesFragment
import ru.hse.hseapplicant.impl.ui.fragments.registration.RegistrationFragment
import ru.hse.hseapplicant.impl.ui.holders.getIconItemEntry

/**
 * Root of the profile tab. A guest sees login and registration; a logged-in applicant sees the
 * favourite programs, the admission preferences and logout.
 */
class ApplicantAccountFragment : BaseFragment<ApplicantAccountViewModel>() {

    companion object {
        /**
         * getFragmentTag returns this tag for the fragment.
         */
        const val TAG = "applicant_account"
    }

    /**
     * Reassigned on every provideView call, so it always refers to the newest view tree.
     */
    private lateinit var binding: FragmentHomeBinding

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    @Inject
    lateinit var togglesUseCase: TogglesUseCase

    override fun provideViewModel(): ApplicantAccountViewModel {
        // Injection must finish before the next line reads viewModelFactory. If no provider is
        // found, the safe calls skip injection, and reading the lateinit factory throws
        // UninitializedPropertyAccessException.
        componentProvider<ApplicantComponentProvider>()?.provideApplicantComponent()?.inject(this)
        // ViewModelProviders keeps one view model per fragment, so the factory creates it only on
        // first request.
        return ViewModelProviders.of(this, viewModelFactory)[ApplicantAccountViewModel::class.java]
    }

    override fun provideView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attach false and returned at the end.
        binding = FragmentHomeBinding.inflate(inflater, container, false)

        setAppBarLayout(binding.appbar)
        setToolbar(binding.toolbar)
        setMainLayout(binding.mainLayout)
        binding.toolbar.title = string(R.string.applicant_profile)
        binding.toolbar.onClick { togglesUseCase.secretClick() }
        // refresh sets the new state synchronously, so the spinner is cleared right after the call
        // instead of waiting for a result.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
            binding.swipeRefreshLayout.isRefreshing = false
        }

        val adapter = BaseRecyclerAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Passes the appBarLayout property rather than binding.appbar; it is expected to hold what
        // setAppBarLayout received above.
        enableAppBarShadowHandling(binding.recyclerView, appBarLayout)
        handleLoadingState(binding.progressBar, binding.swipeRefreshLayout)

        // Collected in the view lifecycle's scope, so the collector stops when the view is
        // destroyed and never writes to an adapter of a dead view. The flow is a StateFlow, so the
        // current value arrives at once and the list fills immediately.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.data.collect { data ->
                adapter.clear()
                if (data.isLoggedIn) {
                    val name = data.user?.name
                    val email = data.user?.email
                    // The header falls back from name to email to the profile title. With a null
                    // name and email a@b, the header shows a@b, and the condition below adds no
                    // separate email line.
                    adapter.add(HeaderWithButtonBigEntry(name ?: email ?: string(R.string.applicant_profile)))
                    // The email gets its own secondary-coloured line only when both are present,
                    // so it is never shown twice.
                    if (name != null && email != null) adapter.add(TextEntry(email, secondaryColor = true))
                    adapter.add(DividerEntry())
                    adapter.add(getIconItemEntry(string(R.string.applicant_faved_programs), R.drawable.ic_applicant_fave_24) {
                        FaveProgramsFragment.Builder().go(activity(this@ApplicantAccountFragment))
                    })
                    adapter.add(getIconItemEntry(string(R.string.applicant_edit_filters), R.drawable.ic_applicant_programs_24) {
                        PreferencesFragment.Builder().go(activity(this@ApplicantAccountFragment))
                    })
                    adapter.add(DividerEntry())
                    adapter.add(ButtonEntry(string(R.string.applicant_log_out), isFilled = false) {
                        viewModel.logout()
                    })
                } else {
                    adapter.add(HeaderWithButtonBigEntry(string(R.string.applicant_profile)))
                    adapter.add(TextEntry(string(R.string.applicant_guest_text)))
                    adapter.add(ButtonEntry(string(R.string.applicant_log_in)) {
                        LoginFragment.Builder().go(activity(this@ApplicantAccountFragment))
                    })
                    adapter.add(ButtonEntry(string(R.string.applicant_registration), isFilled = false) {
                        RegistrationFragment.Builder().go(activity(this@ApplicantAccountFragment))
                    })
                }
                // Called once after all rows are added, so each rebuild is notified as a whole.
                adapter.notifyData()
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // A login or registration completed on a screen opened from here is picked up on return.
        // If the state is unchanged, StateFlow emits nothing and the list is not rebuilt.
        viewModel.refresh()
    }

    override fun getFragmentTag(): String = TAG
}
