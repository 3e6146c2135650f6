package com.ixbefen.data.db

/**
 * The converters named by DatabaseRepository are the ones the DAO implementations use.
 */
typealias Converters = com.ixbefen.data.common.TypeConverters
