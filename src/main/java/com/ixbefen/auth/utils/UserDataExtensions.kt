/*
 * Saves a signed-in user's tokens and profile in the Android AccountManager under an account named
 * by the email. It builds the account and a bundle of user data, then either adds the account at
 * once or, when one with that name exists, removes it and adds the new one from the removal
 * callback. Any exception is logged, not rethrown.
 */
package com.ixbefen.auth.utils

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.ixbefen.auth.R
import com.ixbefen.auth.ui.models.UserAccountData
import timber.log.Timber

fun UserAccountData.updateAccountManagerData(
        activity: Activity
) {
    try {
        val account = Account(email, activity.getString(R.string.ru_hseid_acc_type))

        // Numbers and nullable fields are stored as text because account user data holds only
        // strings.
        val bundle = Bundle().apply {
            putString("refresh_token", refreshToken)
            putString("access_expires_in", accessExpiresIn.toString())
            putString("refresh_expires_in", refreshExpiresIn.toString())
            putString("avatar_url", avatartUrl.toString())
            putString("full_name", fullName.toString())
            putString("client_id", clientId)
        }

        val accountManager = AccountManager.get(activity)

        // The match compares names only, not account types.
        val listOfCurrentAccounts = accountManager.accounts
        val haveAcc = listOfCurrentAccounts.firstOrNull { acc -> acc.name == account.name }
        // An existing account with the same name is removed first and re-added with the new data
        if (haveAcc != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                accountManager.removeAccount(
                    account, activity, {
                        accountManager.addAccountExplicitly(
                            account,
                            "",
                            bundle
                        )
                        accountManager.setAuthToken(account, account.type, accessToken)
                    }, Handler(Looper.getMainLooper())
                )
            }
            else {
                // This overload takes no Activity; its callback likewise runs on the main looper.
                accountManager.removeAccount(
                    account, {
                        accountManager.addAccountExplicitly(
                            account,
                            "",
                            bundle
                        )
                        accountManager.setAuthToken(account, account.type, accessToken)
                    }, Handler(Looper.getMainLooper())
                )
            }
        }
        else {
            // With no existing account, it is added directly and the access token is stored as the
            // auth token for the account's own type.
            accountManager.addAccountExplicitly(
                account,
                "",
                bundle
            )
            accountManager.setAuthToken(
                account, account.type,
                accessToken
            )
        }
    }
    catch (e: Exception) {
        // Failures are only logged, so the caller gets no sign that saving failed.
        Timber.e(e)
    }
}
