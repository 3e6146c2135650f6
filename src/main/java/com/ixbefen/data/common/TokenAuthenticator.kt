/*
 * Answers an authentication challenge by exchanging the stored refresh token for new tokens and
 * returning the failed request with the new bearer header, so OkHttp sends it again. Returning
 * null, when no refresh token is stored or any step throws, tells OkHttp to stop and deliver the
 * failing response.
 */
package com.ixbefen.data.common

import com.ixbefen.auth.AuthHelper
import com.ixbefen.common.domain.repositories.CredentialsRepository
import com.ixbefen.data.api.auth.AuthApi
import com.ixbefen.data.api.auth.models.TokenModel
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

class TokenAuthenticator(private val authApi: AuthApi,
                         private val credentialsRepository: CredentialsRepository) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        return runBlocking {
            try {
                if (credentialsRepository.refreshToken == null) return@runBlocking null
                authApi.signIn(
                        AuthHelper.clientId,
                        credentialsRepository.refreshToken ?: "",
                        grantType = "refresh_token",
                ).resolveResult<TokenModel>(logOnError)
                    .let {
                        // A reply without a refresh token keeps the old one; a null result passes
                        // a null access token.
                        credentialsRepository.setTokens(it?.accessToken, it?.refreshToken
                            ?: credentialsRepository.refreshToken)
                    }
                // header() replaces any old value; with no access token stored, the request is
                // rebuilt unchanged.
                response.request().newBuilder().apply {
                    credentialsRepository.accessToken?.let {
                        header("authorization", "Bearer $it")
                    }
                }.build()
            } catch (e: Exception) {
                Timber.tag("TokenAuthError").e(e)
                null
            }
        }
    }
}
