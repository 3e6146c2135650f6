/*
 * Shows notification parameters as a list of switches and saves each toggle as soon as it happens.
 * Loading runs on an IO coroutine in scope, then builds the adapter on Main. Each switch callback
 * calls setSetting, which writes through saveScope, and sets hasResult so onDismiss can notify the
 * caller. On Android O and above a button opens the system channel settings; on older versions it
 * is hidden. A failed load shows a snackbar and dismisses the sheet.
 */
package com.ixbefen.pf.ui.notifications

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixbefen.common.utils.showSnackbar
import com.ixbefen.core.common.dip
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.setGone
import com.ixbefen.core.common.showToast
import com.ixbefen.core.ui.bottomsheets.BottomSheetAdapter
import com.ixbefen.core.ui.bottomsheets.Item
import com.ixbefen.core.ui.widgets.BottomSheet
import com.ixbefen.core.ui.widgets.HseButton
import com.ixbefen.domain.entities.NotificationParamEntity
import com.ixbefen.domain.usecases.NotificationsUseCase
import com.ixbefen.pf.R
import com.ixbefen.pf.common.appInjector
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class NotificationSettingsBottomSheet(
        context: Context,
        val result: () -> Unit
) : BottomSheet(context) {
    /**
     * Kotlin runs this block before the property initializers below it. notificationsUseCase must
     * be injected before getView or setSetting reads it, because reading an unset lateinit throws.
     */
    init {
        appInjector.inject(this)
        peekHeight = dip(600f)
    }

    @Inject
    lateinit var notificationsUseCase: NotificationsUseCase

    /**
     * Neither scope has a dispatcher, so every launch must name one, as both launches here do with
     * IO.
     */
    private val scope = CoroutineScope(SupervisorJob())

    private val saveScope = CoroutineScope(SupervisorJob())

    private lateinit var cancelButton: HseButton
    private lateinit var recyclerView: RecyclerView
    /**
     * Stays null until a load succeeds.
     */
    private var params: List<NotificationParamEntity>? = null
    /**
     * Becomes true on any toggle, even if the switch is later set back to its old value.
     */
    private var hasResult: Boolean = false

    /**
     * Cancelling here also stops any load still in flight; saves run on their own scope and finish.
     * The caller is notified only if a switch was toggled.
     */
    override fun onDismiss() {
        scope.cancel()
        if (hasResult)
            result.invoke()
    }

    override fun getView(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.notification_settings_bottom_sheet, null, false)
        recyclerView = view.findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)

        val settingsButton = view.findViewById<View>(R.id.settings)
        // The channel settings intent exists only from API 26. The channel id must match the id
        // the channel was created with, or the screen will not show it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            settingsButton.onClick {
                context.startActivity(
                        Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                                .putExtra(Settings.EXTRA_CHANNEL_ID, "com.ixbefen.pf.channel")
                )
            }
        } else
            settingsButton.setGone()

        scope.launch(IO) {
            try {
                val params = notificationsUseCase.loadParams()

                // The adapter and view fields must be touched on the main thread.
                withContext(Main) {
                    this@NotificationSettingsBottomSheet.params = params

                    recyclerView.adapter = BottomSheetAdapter().apply {
                        // A null list leaves the adapter empty. A null state shows the switch on.
                        // A null title throws inside this block, which sends control to the catch
                        // below.
                        params?.forEach {
                            addItem(Item.SimpleSwitch(
                                    it.title!!,
                                    it.state ?: true,
                                    { switch, _, value ->
                                        switch.setSelected(value)
                                        // Each toggle launches its own save at once. Saves on IO
                                        // can run in parallel, so quick repeated toggles of one
                                        // switch may finish in any order.
                                        setSetting(it.id, value)
                                        hasResult = true
                                    }
                            ))
                        }
                    }
                }
            } catch (t: Throwable) {
                withContext(Main) {
                    view.showSnackbar(R.string.error_occurred)
                    this@NotificationSettingsBottomSheet.dismiss()
                }

                // Logging happens after the sheet is dismissed.
                Timber.e(t)
            }
        }

        return view
    }

    private fun setSetting(id: String, on: Boolean) {
        saveScope.launch(IO) {
            try {
                notificationsUseCase.setParam(id, on)
            } catch (t: Throwable) {
                // Both the toast and the log are done on Main.
                withContext(Main) {
                    showToast(R.string.error_occurred)
                    Timber.e(t)
                }
            }
        }
    }

    override fun getBottomView(): View? {
        val view = LayoutInflater.from(context).inflate(R.layout.notification_settings_bottom_sheet_footer, null, false)
        cancelButton = view.findViewById(R.id.cancel_button)

        // If dialog is null, the tap does nothing.
        cancelButton.onClick { this@NotificationSettingsBottomSheet.dialog?.cancel() }

        return view
    }
}
