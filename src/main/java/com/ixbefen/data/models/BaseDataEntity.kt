package com.ixbefen.data.models

/**
 * A model of the network or the database that converts to its domain entity.
 */
interface BaseDataEntity<T> {
    fun toEntity(): T
}
