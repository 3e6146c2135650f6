package com.ixbefen.domain.repositories

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

/**
 * Key/value settings kept in the app's preferences store.
 */
interface DataStoreRepository {

    /**
     * Emits the stored value, or defaultValue while the key is absent.
     */
    fun <T> getFlow(key: Preferences.Key<T>, defaultValue: T?): Flow<T?>

    suspend fun <T> put(key: Preferences.Key<T>, value: T)
}
