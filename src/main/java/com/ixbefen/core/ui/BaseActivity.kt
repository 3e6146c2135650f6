package com.ixbefen.core.ui

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

import androidx.appcompat.app.AppCompatActivity

import com.ixbefen.core.BaseApplication
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.navigation.Navigation
import com.ixbefen.core.utils.KeyboardInterceptor

import javax.inject.Inject

/**
 * Base of the app's activities. It is injected as soon as it is constructed, hosts the
 * fragment navigation and reports the soft keyboard's state to the KeyboardInterceptor.
 */
abstract class BaseActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    @Inject
    lateinit var keyboardInterceptor: KeyboardInterceptor

    var navigation: Navigation? = null

    private val keyboardListener = ViewTreeObserver.OnGlobalLayoutListener {
        val content = findViewById<View>(android.R.id.content) ?: return@OnGlobalLayoutListener
        val visible = Rect()
        content.getWindowVisibleDisplayFrame(visible)
        val screenHeight = content.rootView.height
        if (screenHeight > 0) {
            // The keyboard takes more than the system bars ever do.
            keyboardInterceptor.onKeyboardStateChanged(screenHeight - visible.bottom > screenHeight * 0.15)
        }
    }

    init {
        // Subclasses read the injected members in their property initialisers, before onCreate.
        BaseApplication.appComponent.inject(this)
    }

    override fun onResume() {
        super.onResume()
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
    }

    override fun onPause() {
        super.onPause()
        window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(keyboardListener)
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onBackPressed() {
        // The top fragment of the current stack may keep itself open or close; only a stack root
        // lets the activity handle the press.
        if (navigation?.onBackPressed() == true) return
        @Suppress("DEPRECATION")
        super.onBackPressed()
    }
}
