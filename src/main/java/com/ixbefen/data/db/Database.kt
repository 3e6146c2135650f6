/*
 * Exposes one DatabaseRepository, which DatabaseImpl builds lazily with Room.
 */
package com.ixbefen.data.db

interface Database {

    val database: DatabaseRepository
}
