/*
 * Lists the device's saved accounts as buttons and signs in with the tapped one through
 * AccountManagerViewModel. onAttach injects the view model factory, onCreate gets the view model,
 * and onViewCreated builds the views and observes three LiveData values. accounts rebuilds the
 * buttons. loadingState shows progress and sends failures on to the login form. account passes a
 * finished sign-in to AuthActivity.
 */
package com.ixbefen.auth.ui.accountmanager

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ixbefen.auth.R
import com.ixbefen.auth.di.AuthComponentProvider
import com.ixbefen.auth.ui.AuthActivity
import com.ixbefen.auth.ui.credentials.WebViewCredentialsFragment
import com.ixbefen.common.utils.componentProvider
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.enums.LoadingState
import javax.inject.Inject

/**
 * The accounts saved on the device, one button each, and a button to sign in with another one.
 */
class AccountManagerFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    private lateinit var viewModel: AccountManagerViewModel

    /**
     * Name of the last tapped account, which prefills the login form after a failed refresh; it
     * stays null until a button is tapped.
     */
    private var lastSelected: String? = null

    override fun onAttach(context: Context) {
        // Injection must run before onCreate, which reads viewModelFactory; when no
        // AuthComponentProvider is found nothing is injected and that read throws.
        componentProvider<AuthComponentProvider>()?.provideAuthComponent()?.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[AccountManagerViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_auth_accounts, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<LinearLayout>(R.id.auth_accounts_list)
        val progress = view.findViewById<ProgressBar>(R.id.auth_accounts_progress)

        view.findViewById<Button>(R.id.auth_other_account).setOnClickListener {
            (activity as? AuthActivity)?.open(WebViewCredentialsFragment())
        }

        viewModel.accounts.observe(viewLifecycleOwner) { accounts ->
            list.removeAllViews()
            accounts.forEach { account ->
                list.addView(Button(requireContext()).apply {
                    text = account.name
                    setOnClickListener {
                        lastSelected = account.name
                        viewModel.selectAccount(account)
                    }
                })
            }
        }

        viewModel.loadingState.observe(viewLifecycleOwner) { state ->
            progress.visibility = if (state == LoadingState.LOADING) View.VISIBLE else View.GONE
            if (state == LoadingState.ERROR) {
                // The saved session no longer works: sign in with this login again.
                Toast.makeText(requireContext(), R.string.auth_account_expired, Toast.LENGTH_SHORT).show()
                // Resetting to IDLE keeps the ERROR value from reaching a later observer, such as
                // the view rebuilt when the user comes back from the form, which would show the
                // toast and open the form again.
                viewModel.loadingState.value = LoadingState.IDLE
                (activity as? AuthActivity)?.open(WebViewCredentialsFragment.newInstance(lastSelected))
            }
        }

        viewModel.account.observe(viewLifecycleOwner) { account ->
            account ?: return@observe
            (activity as? AuthActivity)?.finishWithAccount(account)
        }
    }
}
