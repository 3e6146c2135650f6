package com.ixbefen.common.domain.repositories

/**
 * Turns objects into text and back, e.g. to pass them through WorkManager input data.
 */
interface SerializerRepository {

    fun serialize(obj: Any?): String

    fun <T> deserialize(text: String?, clazz: Class<T>): T?
}
