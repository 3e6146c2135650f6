package com.ixbefen.data.db

import android.content.Context
import androidx.room.Room
import com.ixbefen.data.common.DATABASE_NAME
import javax.inject.Inject

/**
 * There are no migrations: a database of another version is dropped and created anew.
 */
class DatabaseImpl @Inject constructor(context: Context) : Database {

    override val database: DatabaseRepository by lazy {
        Room.databaseBuilder(context, DatabaseRepository::class.java, DATABASE_NAME)
            .fallbackToDestructiveMigration()
            .build()
    }
}
