/*
 * Holds the saved accounts and turns a chosen one into a signed-in UserAccountData. selectAccount
 * reads the account's stored refresh token and exchanges it at the token endpoint on the IO
 * dispatcher. It then fetches the profile with the new access token, posts the result to account,
 * and only then sets loadingState to DONE. Stored user data fills in what the profile reply leaves
 * out.
 */
package com.ixbefen.auth.ui.accountmanager

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.auth.AuthHelper
import com.ixbefen.auth.R
import com.ixbefen.auth.requests.ApiRequests
import com.ixbefen.auth.requests.AuthRequests
import com.ixbefen.auth.ui.models.AuthTokens
import com.ixbefen.auth.ui.models.AuthUserInfo
import com.ixbefen.auth.ui.models.UserAccountData
import com.ixbefen.auth.utils.safeResult
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Lists the accounts saved on the device and signs in with one of them by refreshing its stored
 * refresh token. A refresh that fails sets loadingState to ERROR; the user then signs in anew.
 */
class AccountManagerViewModel @Inject constructor(
    private val context: Context,
    private val apiRequests: ApiRequests,
    private val authRequests: AuthRequests
) : BaseViewModel() {

    override val loadingState = MutableLiveData(LoadingState.IDLE)

    /**
     * Read once, when the view model is built; accounts added later do not show until a new view
     * model is made.
     */
    val accounts = MutableLiveData<List<Account>>(loadAccounts())

    val account = MutableLiveData<UserAccountData?>()

    private val accountManager: AccountManager
        get() = AccountManager.get(context)

    private fun loadAccounts(): List<Account> =
        AccountManager.get(context)
            .getAccountsByType(context.getString(R.string.ru_hseid_acc_type))
            .toList()

    fun selectAccount(selected: Account) {
        val storedRefreshToken = accountManager.getUserData(selected, "refresh_token")
        // With no stored refresh token no request is made: ERROR is set at once and LOADING is
        // skipped.
        if (storedRefreshToken == null) {
            loadingState.value = LoadingState.ERROR
            return
        }
        loadingState.value = LoadingState.LOADING
        // The work runs off the main thread, so each LiveData update inside uses postValue instead
        // of value.
        viewModelScope.launch(Dispatchers.IO) {
            val tokens = safeResult<AuthTokens> {
                authRequests.getToken(
                    clientId = AuthHelper.clientId,
                    grantType = AuthRequests.GRANT_TYPE_REFRESH,
                    refreshToken = storedRefreshToken
                )
            }
            val accessToken = tokens?.accessToken
            // Covers both a failed request, where tokens is null, and a reply without
            // access_token.
            if (accessToken == null) {
                loadingState.postValue(LoadingState.ERROR)
                return@launch
            }
            val info = safeResult<AuthUserInfo> { apiRequests.getUserInfo("Bearer $accessToken") }
            // The email is always the account name. When the profile call fails, fullName and
            // avatartUrl come from the stored full_name and avatar_url data instead.
            account.postValue(
                UserAccountData(
                    email = selected.name,
                    // A reply without a new refresh token keeps the stored one.
                    refreshToken = tokens.refreshToken ?: storedRefreshToken,
                    accessToken = accessToken,
                    accessExpiresIn = tokens.accessExpiresIn,
                    refreshExpiresIn = tokens.refreshExpiresIn,
                    avatartUrl = info?.avatarUrl ?: accountManager.getUserData(selected, "avatar_url"),
                    fullName = info?.fullName ?: accountManager.getUserData(selected, "full_name"),
                    clientId = AuthHelper.clientId
                )
            )
            loadingState.postValue(LoadingState.DONE)
        }
    }
}
