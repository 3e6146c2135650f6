/*
 * Turns response bodies and strings into values, yielding null or zero instead of throwing.
 */
package com.ixbefen.auth.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody
import java.util.concurrent.CancellationException
import timber.log.Timber

/**
 * The anonymous TypeToken subclass keeps generic type arguments, so a target such as a list type
 * parses with its element type.
 */
inline fun <reified T> Gson.fromJson(json: String): T = fromJson(json, object : TypeToken<T>() {}.type)

/**
 * Both null and unparsable text such as "12a" give 0.
 */
fun String?.toIntSafe() = try { this?.toInt() ?: 0} catch (e: NumberFormatException) { 0 }

suspend inline fun <reified T> safeResult(
        task: () -> ResponseBody
): T? {
    return try {
        val body = task.invoke().string()
        Gson().fromJson<T>(body)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Timber.tag("AuthSafeRunError").d(e)
        null
    }
}
