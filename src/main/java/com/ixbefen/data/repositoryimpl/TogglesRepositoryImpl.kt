/*
 * Fetches feature toggles from a remote endpoint as one JSON object keyed by toggle name, and
 * turns each nested object into a data entity and then a domain entity. A local DAO stores them
 * too. Remote loads never write to the database: callers must pass the result to saveToggles to
 * persist it. saveToggles replaces the whole table, and dropToggles clears it.
 */
package com.ixbefen.data.repositoryimpl

import com.ixbefen.data.api.TogglesApi
import com.ixbefen.data.common.toEntityList
import com.ixbefen.data.db.DatabaseRepository
import com.ixbefen.data.models.ToggleDataEntity
import com.ixbefen.toggles.entities.ToggleEntity
import com.ixbefen.toggles.repositories.TogglesRepository
import javax.inject.Inject
import org.json.JSONObject
import timber.log.Timber

class TogglesRepositoryImpl @Inject constructor(
    private val db: DatabaseRepository,
    private val togglesApi: TogglesApi
) : TogglesRepository {
    /**
     * Example: {"a":{"value":"x","enabled":true},"b":5} yields one toggle "a", because "b" is not
     * an object and is skipped. A missing "value" becomes an empty string and a missing "enabled"
     * becomes false. Any exception from the call or the parsing is logged and returns null, unlike
     * the empty list a valid empty object gives.
     */
    override suspend fun loadToggles(): List<ToggleEntity>? {
        return try {
            togglesApi.getToggles()
                .string()
                .let {
                    JSONObject(it ?: "")
                        .run {
                            buildList {
                                keys().forEach { toggleName ->
                                    val toggle = optJSONObject(toggleName)
                                        ?: return@forEach

                                    ToggleDataEntity(
                                        name = toggleName,
                                        value = toggle.optString("value"),
                                        enabled = toggle.optBoolean("enabled")
                                    ).also(::add)
                                }
                            }
                        }
                        .toEntityList()
                }
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    override suspend fun loadLocalToggles(): List<ToggleEntity> {
        return db.togglesDao.getAll().toEntityList().orEmpty()
    }

    /**
     * A null or empty list leaves the stored toggles as they are, so an empty input never wipes
     * the table. Otherwise the table is cleared before the insert, so the new set fully replaces
     * the old one.
     */
    override suspend fun saveToggles(toggles: List<ToggleEntity>?) {
        toggles
            ?.map {
                ToggleDataEntity(
                    name = it.name,
                    value = it.value,
                    enabled = it.enabled
                )
            }
            ?.takeIf { it.isNotEmpty() }
            ?.also { entities ->
                with(db.togglesDao) {
                    nukeTable()
                    insertAll(entities)
                }
            }
    }

    override suspend fun dropToggles() {
        db.togglesDao.nukeTable()
    }
}
