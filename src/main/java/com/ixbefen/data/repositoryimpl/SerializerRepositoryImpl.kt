/*
 * Converts objects to JSON and back through the shared gson instance. A null text returns null
 * without calling Gson.
 */
package com.ixbefen.data.repositoryimpl

import com.ixbefen.common.domain.repositories.SerializerRepository
import com.ixbefen.data.common.gson
import javax.inject.Inject

class SerializerRepositoryImpl @Inject constructor() : SerializerRepository {

    override fun serialize(obj: Any?): String = gson.toJson(obj)

    override fun <T> deserialize(text: String?, clazz: Class<T>): T? =
        text?.let { gson.fromJson(it, clazz) }
}
