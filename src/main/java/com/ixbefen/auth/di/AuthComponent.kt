/*
 * Dagger subcomponent that fills the @Inject fields of the two login fragments; its Factory
 * creates a new component and takes no arguments.
 */
package com.ixbefen.auth.di

import com.ixbefen.auth.ui.accountmanager.AccountManagerFragment
import com.ixbefen.auth.ui.credentials.WebViewCredentialsFragment
import dagger.Subcomponent

@Subcomponent
interface AuthComponent {

    fun inject(accountManagerFragment: AccountManagerFragment)

    fun inject(webViewCredentialsFragment: WebViewCredentialsFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(): AuthComponent
    }
}
