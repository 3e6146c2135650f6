/*
 * Puts the two login view models into Dagger's ViewModel map, keyed by their class, so a factory
 * that reads the map can build them; the network bindings come from the included
 * RetrofitAuthModule.
 */
package com.ixbefen.auth.di

import androidx.lifecycle.ViewModel
import com.ixbefen.auth.ui.accountmanager.AccountManagerViewModel
import com.ixbefen.auth.ui.credentials.WebViewCredentialsViewModel
import com.ixbefen.core.common.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [RetrofitAuthModule::class])
abstract class AuthModule {

    @Binds
    @IntoMap
    @ViewModelKey(AccountManagerViewModel::class)
    abstract fun accountManagerViewModel(viewModel: AccountManagerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WebViewCredentialsViewModel::class)
    abstract fun webViewCredentialsViewModel(viewModel: WebViewCredentialsViewModel): ViewModel
}
