/*
 * Reads and writes typed preference values in the context's DataStore, exposing reads as a flow of
 * changes.
 */
package com.ixbefen.data.repositoryimpl

import android.content.Context

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

import com.ixbefen.domain.repositories.DataStoreRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class DataStoreRepositoryImpl @Inject constructor(
        private val context: Context
) : DataStoreRepository {

    override fun <T> getFlow(key: Preferences.Key<T>, defaultValue: T?): Flow<T?> {
        // Each emission is the stored value, or defaultValue when the key is absent. Repeats are
        // dropped, so changes to other keys do not re-emit.
        return context.dataStore.data
                .map { prefs -> prefs[key] ?: defaultValue }
                .distinctUntilChanged()
    }

    override suspend fun <T> put(key: Preferences.Key<T>, value: T) {
        // edit suspends until the change is written.
        context.dataStore.edit { prefs -> prefs[key] = value }
    }

}
