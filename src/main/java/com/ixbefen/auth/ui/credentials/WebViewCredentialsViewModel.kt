/*
 * Runs the password grant for a login and a password and builds the resulting UserAccountData.
 * signIn sets LOADING on the calling thread. Then, on the IO dispatcher, it requests tokens,
 * fetches the profile with the new access token, posts the account and finally posts DONE. The
 * fragment observes both LiveData values.
 */
package com.ixbefen.auth.ui.credentials

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.auth.AuthHelper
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
 * Signs in with a login and a password at the token endpoint. On success account holds the new
 * account with its tokens; a failed sign-in sets loadingState to ERROR.
 */
class WebViewCredentialsViewModel @Inject constructor(
    private val apiRequests: ApiRequests,
    private val authRequests: AuthRequests
) : BaseViewModel() {

    /**
     * Starts at IDLE, so the form shows no error before the first attempt.
     */
    override val loadingState = MutableLiveData(LoadingState.IDLE)

    val account = MutableLiveData<UserAccountData?>()

    fun signIn(username: String, password: String) {
        // Only the login is trimmed; the password is sent exactly as typed. Example: " student1 "
        // is sent as "student1".
        val login = username.trim()
        loadingState.value = LoadingState.LOADING
        viewModelScope.launch(Dispatchers.IO) {
            val tokens = safeResult<AuthTokens> {
                authRequests.getToken(
                    clientId = AuthHelper.clientId,
                    grantType = AuthRequests.GRANT_TYPE_PASSWORD,
                    username = login,
                    password = password
                )
            }
            val accessToken = tokens?.accessToken
            // A failed token request and a reply without access_token both end here, and account
            // keeps its previous value.
            if (accessToken == null) {
                loadingState.postValue(LoadingState.ERROR)
                return@launch
            }
            // The account keeps working without the profile; only its name and avatar stay empty.
            val info = safeResult<AuthUserInfo> { apiRequests.getUserInfo("Bearer $accessToken") }
            // The email is the profile's email when there is one, otherwise the trimmed login;
            // refreshToken stays null when the reply has none.
            account.postValue(
                UserAccountData(
                    email = info?.email ?: login,
                    refreshToken = tokens.refreshToken,
                    accessToken = accessToken,
                    accessExpiresIn = tokens.accessExpiresIn,
                    refreshExpiresIn = tokens.refreshExpiresIn,
                    avatartUrl = info?.avatarUrl,
                    fullName = info?.fullName,
                    clientId = AuthHelper.clientId
                )
            )
            loadingState.postValue(LoadingState.DONE)
        }
    }
}
