/*
 * Base activity that collects application events from its view model and, on a login request,
 * starts the login flow, then hands the returned tokens back to the view model. Subclasses must
 * assign viewModel by the end of their onCreate, because the collecting coroutine starts only once
 * the lifecycle reaches CREATED.
 */
package com.ixbefen.pf.activities.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.ixbefen.auth.AuthHelper
import com.ixbefen.common.domain.repositories.RequestLoginEvent
import com.ixbefen.core.ui.BaseActivity
import kotlinx.coroutines.channels.consumeEach

abstract class LoginAwareActivity : BaseActivity() {

    protected open lateinit var viewModel: LoginAwareViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launchWhenCreated {
            viewModel.applicationEventsUseCase
                .subscribeForEvents()
                .consumeEach { event ->
                    when (event) {
                        is RequestLoginEvent -> {
                            // The request code lets onActivityResult tell this flow's result apart
                            // from others.
                            AuthHelper.login(
                                this@LoginAwareActivity,
                                REQUEST_LOGIN,
                            )
                        }
                    }
                }
        }
    }

    /**
     * Only a successful result for REQUEST_LOGIN that carries data is handled. Either token may
     * still be null if its extra is absent, and it is passed on as is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_LOGIN
            && resultCode == Activity.RESULT_OK
            && data != null
        ) {
            val accessToken = data.getStringExtra("access_token")
            val refreshToken = data.getStringExtra("refresh_token")
            viewModel.updateTokens(accessToken, refreshToken)
        }
    }

    companion object {

        const val REQUEST_LOGIN = 100
    }
}
