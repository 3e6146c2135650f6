/*
 * Shows a bottom sheet that fetches a promo code from the repository, lets the user copy it, and
 * opens a gift-activation page in a custom tab. Dependencies are injected in init, so the
 * repository is ready before getView starts the fetch. A spinner shows while the fetch runs, and
 * then the code appears. The fetch runs in the sheet's own coroutine scope, which onDismiss
 * cancels. A null code or any thrown error shows a snackbar and closes the sheet.
 */
package com.ixbefen.pf.ui.yandexplus

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.ixbefen.common.utils.copyText
import com.ixbefen.common.utils.openChromeTabs
import com.ixbefen.common.utils.showSnackbar
import com.ixbefen.core.common.dip
import com.ixbefen.core.common.dp
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.setGone
import com.ixbefen.core.common.setVisible
import com.ixbefen.core.ui.widgets.BottomSheet
import com.ixbefen.domain.repositories.YandexPlusRepository
import com.ixbefen.pf.R
import com.ixbefen.pf.common.getAppInjector

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class YandexPlusBottomSheet(context: Context): BottomSheet(context) {

    @Inject
    lateinit var yandexPlusRepository: YandexPlusRepository

    /**
     * SupervisorJob keeps one failing child from cancelling the scope. The scope has no lifecycle
     * owner, so only onDismiss ends it.
     */
    private val scope = CoroutineScope(SupervisorJob())

    init {
        // Must run before getView reads yandexPlusRepository, or the lateinit access throws.
        getAppInjector().inject(this)
        // 600 dp is converted to pixels through dip.
        peekHeight = dip(600F)
    }

    override fun onDismiss() {
        scope.cancel()
    }

    override fun getView(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.yandex_plus_bottom_sheet, null, false)
        val codeButton = view.findViewById<TextView>(R.id.code)
        val activateButton = view.findViewById<TextView>(R.id.activate_button)
        val copyButton = view.findViewById<TextView>(R.id.copy_button)
        val content = view.findViewById<View>(R.id.content)
        val progressBar = view.findViewById<View>(R.id.progress_bar)

        // The content stays hidden until the fetch finishes and swaps the views.
        content.setGone()
        progressBar.setVisible()

        // Copies whatever the code view shows at that moment, so a tap before the fetch ends
        // copies its initial text.
        codeButton.onClick {
            val text = codeButton.text.toString()
            copyText(text, codeButton, R.string.promocode_copied)
        }

        activateButton.background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(0xFFF0A840.toInt(), 0xFFB14EB7.toInt(), 0xFF5A74D9.toInt(), 0xFF6CC6DE.toInt())
        ).apply {
            cornerRadius = dp(8F)
        }
        activateButton.onClick {
            openChromeTabs(activateButton.context, "https://plus.yandex.ru/gift")
        }

        copyButton.onClick {
            val text = codeButton.text.toString()
            copyText(text, codeButton, R.string.promocode_copied)
        }

        // The repository call runs on IO. Views are only touched after switching back to Main.
        scope.launch(Dispatchers.IO) {
            try {
                val code = yandexPlusRepository.getCode()
                withContext(Dispatchers.Main) {
                    progressBar.setGone()
                    content.setVisible()
                    // A null result counts as a failure, the same as an exception.
                    if(code == null) {
                        showSnackbar(view, R.string.error_occurred)
                        dismiss()
                    }
                    else {
                        codeButton.text = code.code
                    }
                }
            } catch (t: Throwable) {
                // Any throwable shows a generic error and closes the sheet before it is logged.
                withContext(Dispatchers.Main) {
                    showSnackbar(view, R.string.error_occurred)
                    dismiss()
                }
                Timber.e(t)
            }
        }

        return view
    }

    /**
     * The sheet has no bottom view.
     */
    override fun getBottomView(): View? = null

}
