/*
 * Declares one suspending fetch of a YandexPlusCodeEntity, which may be null.
 */
package com.ixbefen.domain.repositories

import com.ixbefen.domain.entities.YandexPlusCodeEntity

interface YandexPlusRepository {

    suspend fun getCode(): YandexPlusCodeEntity?
}
