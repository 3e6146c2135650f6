/*
 * Builds the sheet's view from the error given at construction: a fixed title, a message chosen by
 * message(), and one button whose label and action follow needsLogin. The events repository is
 * injected in init, before any view is built.
 */
package com.ixbefen.covid.ui.bottomsheets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.ixbefen.common.domain.repositories.ApplicationEventsRepository
import com.ixbefen.common.domain.repositories.RequestLoginEvent
import com.ixbefen.common.utils.componentProvider
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.widgets.BottomSheet
import com.ixbefen.core.ui.widgets.HseButton
import com.ixbefen.covid.R
import com.ixbefen.covid.di.CovidComponentProvider
import com.ixbefen.network.RequestException
import java.util.Locale
import javax.inject.Inject

/**
 * Shows why a covid request failed. An expired session (401) offers to sign in again, through
 * the app's RequestLoginEvent; any other error only closes the sheet.
 */
class CovidErrorBottomSheet(
    context: Context,
    val error: Throwable?
) : BottomSheet(context) {

    @Inject
    lateinit var eventsRepository: ApplicationEventsRepository

    init {
        // If no covid component provider is found, injection is skipped and eventsRepository stays
        // unset.
        componentProvider<CovidComponentProvider>()?.provideCovidComponent()?.inject(this)
        setSkipCollapsed(true)
    }

    /**
     * False for a null error or for any error that is not a RequestException.
     */
    private val needsLogin: Boolean
        get() = (error as? RequestException)?.status == 401

    override fun getView(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.covid_error_bottom_sheet, null, false)
        view.findViewById<TextView>(R.id.title).text = string(R.string.covid_error_title)
        view.findViewById<TextView>(R.id.subtitle).text = message()
        view.findViewById<HseButton>(R.id.button).apply {
            text = string(if (needsLogin) R.string.covid_error_login else R.string.covid_error_close)
            onClick {
                // The login request is sent before the sheet closes; both paths dismiss.
                if (needsLogin) {
                    eventsRepository.send(RequestLoginEvent())
                }
                dismiss()
            }
        }
        return view
    }

    override fun getBottomView(): View? = null

    /**
     * The backend's message in the device language when it gave one, else the generic text.
     */
    private fun message(): String {
        val e = error
        if (e is RequestException) {
            // Only a Russian device locale picks messageRu; every other language gets messageEn.
            // If the picked text is null, the exception's own message is tried, and a blank result
            // falls through to the generic string.
            val localized = if (Locale.getDefault().language == "ru") e.messageRu else e.messageEn
            (localized ?: e.message)?.takeIf { it.isNotBlank() }?.let { return it }
        }
        return string(R.string.covid_error_description)
    }
}
