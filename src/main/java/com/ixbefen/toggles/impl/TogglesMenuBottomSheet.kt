/*
 * Builds its list in code: one switch for the rewrite mode, then one per Toggle constant. Each
 * switch takes its start state from togglesUseCase and writes its new state straight to
 * Settings.prefs with apply(). togglesUseCase is filled in during init, before getView can use it.
 */
package com.ixbefen.toggles.impl

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixbefen.common.settings.Settings
import com.ixbefen.common.utils.componentProvider
import com.ixbefen.core.ui.bottomsheets.BottomSheetAdapter
import com.ixbefen.core.ui.bottomsheets.Item
import com.ixbefen.core.ui.widgets.BottomSheet
import com.ixbefen.toggles.impl.di.TogglesComponentProvider
import com.ixbefen.toggles.usecases.Toggle
import com.ixbefen.toggles.usecases.TogglesUseCase
import javax.inject.Inject

/**
 * Hidden menu (unlocked by the secret taps): forces single toggles on and switches the app to the
 * forced values instead of the loaded ones. Changes are saved at once and read on the next start.
 */
class TogglesMenuBottomSheet(context: Context) : BottomSheet(context) {

    @Inject
    lateinit var togglesUseCase: TogglesUseCase

    init {
        // If either provider step yields null, injection is skipped, and the first access to
        // togglesUseCase throws UninitializedPropertyAccessException.
        componentProvider<TogglesComponentProvider>()
            ?.provideTogglesComponent()?.inject(this)
    }

    override fun getView(): View {
        val adapter = BottomSheetAdapter().apply {
            addItem(
                Item.SimpleSwitch(
                    "Использовать только включённые вручную",
                    togglesUseCase.isRewritable()
                ) { _, _, switched ->
                    Settings.prefs.edit().putBoolean(REWRITABLE, switched).apply()
                }
            )
            Toggle.values().forEach { toggle ->
                val loaded = togglesUseCase.getToggle(toggle)
                // The loaded state goes into the title. A loaded, enabled toggle named grades with
                // value 2 shows as "grades (вкл, 2)"; one never loaded shows as plain "grades".
                val title = if (loaded == null) toggle.toggleName
                else "${toggle.toggleName} (${if (loaded.enabled) "вкл" else "выкл"}${loaded.value?.let { ", $it" } ?: ""})"
                // The key is toggle_forced_ plus toggleName, for example toggle_forced_grades.
                addItem(
                    Item.SimpleSwitch(title, togglesUseCase.isToggleForceEnabled(toggle)) { _, _, switched ->
                        Settings.prefs.edit()
                            .putBoolean("toggle_forced_${toggle.toggleName}", switched)
                            .apply()
                    }
                )
            }
        }
        return RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            // Bare adapter is the local BottomSheetAdapter, which shadows the RecyclerView
            // property set through this.
            this.adapter = adapter
        }
    }

    companion object {
        private const val REWRITABLE = "rewrite_toggles"
    }
}
