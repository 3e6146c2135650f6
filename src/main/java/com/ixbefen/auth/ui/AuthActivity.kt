package com.ixbefen.auth.ui

import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ixbefen.auth.R
import com.ixbefen.auth.ui.accountmanager.AccountManagerFragment
import com.ixbefen.auth.ui.credentials.WebViewCredentialsFragment
import com.ixbefen.auth.ui.models.UserAccountData
import com.ixbefen.auth.utils.updateAccountManagerData

/**
 * The login screen opened by AuthHelper.login: the saved accounts first when there are any,
 * otherwise the login and password form. It finishes with RESULT_OK and the extras access_token
 * and refresh_token.
 */
class AuthActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth)

        if (savedInstanceState == null) {
            val hasAccounts = AccountManager.get(this)
                .getAccountsByType(getString(R.string.ru_hseid_acc_type))
                .isNotEmpty()
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.auth_container,
                    if (hasAccounts) AccountManagerFragment() else WebViewCredentialsFragment()
                )
                .commit()
        }
    }

    /**
     * Opens another step of the login; back returns to the previous one.
     */
    fun open(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.auth_container, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Saves the account on the device and hands its tokens to the activity that asked for login.
     */
    fun finishWithAccount(account: UserAccountData) {
        account.updateAccountManagerData(this)
        setResult(
            Activity.RESULT_OK,
            Intent()
                .putExtra(EXTRA_ACCESS_TOKEN, account.accessToken)
                .putExtra(EXTRA_REFRESH_TOKEN, account.refreshToken)
        )
        finish()
    }

    companion object {
        const val EXTRA_ACCESS_TOKEN = "access_token"
        const val EXTRA_REFRESH_TOKEN = "refresh_token"
    }
}
