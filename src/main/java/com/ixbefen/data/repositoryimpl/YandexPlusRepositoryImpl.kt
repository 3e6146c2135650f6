/*
 * Fetches a code from the remote API, logs any error through resolveResult, and maps the result to
 * a domain entity, returning null when the call yields nothing.
 */
package com.ixbefen.data.repositoryimpl

import com.ixbefen.data.api.PlusApi
import com.ixbefen.data.common.logOnError
import com.ixbefen.data.common.resolveResult
import com.ixbefen.domain.entities.YandexPlusCodeEntity
import com.ixbefen.domain.repositories.YandexPlusRepository
import javax.inject.Inject

class YandexPlusRepositoryImpl @Inject constructor(
    private val plusApi: PlusApi
) : YandexPlusRepository {
    override suspend fun getCode(): YandexPlusCodeEntity? {
        return plusApi.getCode()
            .resolveResult(logOnError)
            ?.toEntity()
    }
}
