/*
 * Login and password form that signs in through WebViewCredentialsViewModel. Once account holds a
 * result, the form hands it to AuthActivity to finish. It checks the inputs before any request is
 * sent, and it mirrors loadingState in the progress bar, the button and the error text.
 * newInstance opens it with a login already filled in.
 */
package com.ixbefen.auth.ui.credentials

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ixbefen.auth.R
import com.ixbefen.auth.di.AuthComponentProvider
import com.ixbefen.auth.ui.AuthActivity
import com.ixbefen.common.utils.componentProvider
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.enums.LoadingState
import javax.inject.Inject

/**
 * The login and password form of the login screen.
 */
class WebViewCredentialsFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    private lateinit var viewModel: WebViewCredentialsViewModel

    override fun onAttach(context: Context) {
        // Must run before onCreate reads viewModelFactory; when no AuthComponentProvider is found
        // the field stays unset and that read throws.
        componentProvider<AuthComponentProvider>()?.provideAuthComponent()?.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[WebViewCredentialsViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_auth_credentials, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val username = view.findViewById<EditText>(R.id.auth_username)
        val password = view.findViewById<EditText>(R.id.auth_password)
        val signIn = view.findViewById<Button>(R.id.auth_sign_in)
        val progress = view.findViewById<ProgressBar>(R.id.auth_progress)
        val error = view.findViewById<TextView>(R.id.auth_error)

        // Only done on first creation, because after a restore the EditText keeps what the user
        // typed and the argument would overwrite it. A null argument leaves the field empty.
        arguments?.getString(ARG_USERNAME)?.let { if (savedInstanceState == null) username.setText(it) }

        signIn.setOnClickListener {
            val login = username.text.toString()
            val pass = password.text.toString()
            // Only the login is checked with isBlank, so a login of spaces is refused while a
            // password of spaces is sent; for example, login " " shows the error, but password " "
            // passes.
            if (login.isBlank() || pass.isEmpty()) {
                error.setText(R.string.auth_fill_credentials)
                error.visibility = View.VISIBLE
                return@setOnClickListener
            }
            viewModel.signIn(login, pass)
        }

        viewModel.loadingState.observe(viewLifecycleOwner) { state ->
            val loading = state == LoadingState.LOADING
            progress.visibility = if (loading) View.VISIBLE else View.GONE
            // The button is disabled while loading, so a second tap cannot start a parallel
            // sign-in.
            signIn.isEnabled = !loading
            if (state == LoadingState.ERROR) {
                error.setText(R.string.auth_sign_in_error)
                error.visibility = View.VISIBLE
            } else {
                // Every state other than ERROR hides the error, including the first IDLE; when
                // LOADING arrives, a message left by the input check or by an earlier failure is
                // cleared.
                error.visibility = View.GONE
            }
        }

        viewModel.account.observe(viewLifecycleOwner) { account ->
            account ?: return@observe
            (activity as? AuthActivity)?.finishWithAccount(account)
        }
    }

    companion object {
        private const val ARG_USERNAME = "username"

        /**
         * The form with the login already filled in.
         */
        fun newInstance(username: String?) = WebViewCredentialsFragment().apply {
            // putString accepts null, so newInstance(null) gives a form with nothing filled in.
            arguments = Bundle().apply { putString(ARG_USERNAME, username) }
        }
    }
}
