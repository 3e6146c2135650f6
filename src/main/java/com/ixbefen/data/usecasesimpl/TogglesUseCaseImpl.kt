/*
 * Keeps feature toggles in an in-memory map and answers toggle queries from it. reload() first
 * fills the map from local storage, then, unless local overrides are on and a rewrite is
 * requested, replaces it with the remote result, which is also saved locally. Flags in shared
 * preferences unlock a hidden menu and switch lookups to per-toggle forced values.
 */
package com.ixbefen.data.usecasesimpl

import android.content.Context
import com.ixbefen.common.domain.repositories.ApplicationEventsRepository
import com.ixbefen.common.domain.repositories.UserDataLoading
import com.ixbefen.core.BaseApplication
import com.ixbefen.core.common.showToast
import com.ixbefen.domain.repositories.DataStoreRepository
import com.ixbefen.toggles.entities.ToggleEntity
import com.ixbefen.toggles.repositories.TogglesRepository
import com.ixbefen.toggles.usecases.Toggle
import com.ixbefen.toggles.usecases.TogglesUseCase
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import timber.log.Timber

/**
 * Стандартное окружение тогглов для приложения.
 */
@Suppress("LongParameterList")
class TogglesUseCaseImpl @Inject constructor(
    private val togglesRepository: TogglesRepository,
    private val applicationEventsRepository: ApplicationEventsRepository,
    private val dataStore: DataStoreRepository,
) : TogglesUseCase {

    /**
     * This state lives in the companion, so the click counter and the preference file are shared
     * by every instance.
     */
    companion object {
        private const val REWRITABLE = "rewrite_toggles"
        private const val SECRET_MENU_ENABLED = "secret_enabled"
        private val prefs = BaseApplication.appContext.getSharedPreferences("main_settings", Context.MODE_PRIVATE)

        /**
         * Counts clicks that each came less than one second after the one before. A slower click
         * resets the count to zero.
         */
        private var secretClicks = 0
        private var lastSecretClickTime = 0L
    }

    val toggles = ConcurrentHashMap<String, ToggleEntity>()

    override fun secretClick() {
        val now = System.currentTimeMillis()

        if (now - lastSecretClickTime < 1000L) {
            secretClicks++
        } else {
            secretClicks = 0
        }

        lastSecretClickTime = now

        // The first click of a burst leaves the count at 0, so 31 quick clicks are needed to reach
        // 30. The count is not reset here, so each further quick click writes the flag and shows
        // the toast again.
        if (secretClicks >= 30) {
            prefs.edit().putBoolean(SECRET_MENU_ENABLED, true).apply()
            showToast("Молодец. Перезапусти приложение.")
        }
    }

    override fun areTogglesEnabled(): Boolean {
        return prefs.getBoolean(SECRET_MENU_ENABLED, false)
    }

    override fun isRewritable(): Boolean {
        return prefs.getBoolean(REWRITABLE, false)
    }

    override fun isToggleForceEnabled(toggle: Toggle): Boolean {
        return prefs.getBoolean("toggle_forced_${toggle.toggleName}", false)
    }

    override fun getToggle(toggle: Toggle): ToggleEntity? {
        return toggles[toggle.toggleName]
    }

    override fun getToggleValue(toggle: Toggle): String? {
        return toggles[toggle.toggleName]?.value
    }

    /**
     * With rewriting on, only the stored forced flag counts and the loaded map is ignored.
     * Otherwise a toggle missing from the map reads as disabled.
     */
    override fun isToggleEnabled(toggle: Toggle): Boolean {
        return if (!isRewritable()) {
            toggles[toggle.toggleName]?.enabled == true
        } else {
            isToggleForceEnabled(toggle)
        }
    }

    /**
     * The in-memory map is always cleared. Stored toggles are dropped only when permanently is
     * true.
     */
    override suspend fun dropToggles(permanently: Boolean) {
        toggles.clear()

        if (permanently) {
            setToggles(emptyList())
            togglesRepository.dropToggles()
        }
    }

    override suspend fun loadTogglesLocal(): List<ToggleEntity>? {
        return togglesRepository.loadLocalToggles()
    }

    /**
     * The finally block sends the loading-finished event even when loading throws, so the true and
     * false events stay paired. A null result is not saved.
     */
    override suspend fun loadTogglesRemote(): List<ToggleEntity>? {
        return try {
            applicationEventsRepository.send(UserDataLoading(true))
            val result = togglesRepository.loadToggles()

            if (result != null) {
                togglesRepository.saveToggles(result)
            }

            result
        } finally {
            applicationEventsRepository.send(UserDataLoading(false))
        }
    }

    override fun setToggle(toggle: Toggle, toggleValue: ToggleEntity) {
        toggles[toggle.toggleName] = toggleValue
    }

    /**
     * A null list leaves the current map untouched. For duplicate names, the later entry wins.
     */
    override fun setToggles(newToggles: List<ToggleEntity>?) {
        if (newToggles != null) {
            toggles.clear()
            for (t in newToggles) {
                toggles[t.name] = t
            }
        }
    }

    override suspend fun reload(rewrite: Boolean) {
        setToggles(loadTogglesLocal())

        // With rewriting on and a rewrite requested, the locally stored toggles stay in use and no
        // remote call is made.
        if (isRewritable() && rewrite) {
            return
        }

        // Remote failures are only logged, and the locally loaded toggles stay in place.
        try {
            val newToggles = loadTogglesRemote()
            if (newToggles != null) {
                setToggles(newToggles)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
