/*
 * Holds a process-wide dev flag that DOMAIN checks on every read. Only an explicit true selects
 * the sandbox domain, so null and false both give production.
 */
package com.ixbefen.data.common

private var isDevEnabled: Boolean? = null

fun isDevEnabled(): Boolean? {
    return isDevEnabled
}

fun setDevEnabled(value: Boolean?) {
    isDevEnabled = value
}

const val DATABASE_NAME = "hsepfdb"

private const val DOMAIN_PROD = "gateway.example"
private const val DOMAIN_DEV = "sandbox.gateway.example"
val DOMAIN: String
    get() = if (isDevEnabled == true) DOMAIN_DEV else DOMAIN_PROD
