/*
 * Shared helpers for the data layer: error handlers that log, toast or throw, date formatting and
 * conversion, Gson parsing, mapping data models to domain entities, and try-or-default wrappers.
 * resolveResult links results to the handlers by passing any error to the chosen OnResultError on
 * the main dispatcher before returning the result. runRetrofit runs a request and, if it fails
 * with an auth-style error, runs it once more.
 */
package com.ixbefen.data.common

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.common.domain.entities.ErrorEntity
import com.ixbefen.common.domain.entities.ListEntity
import com.ixbefen.common.domain.entities.OnResultError
import com.ixbefen.core.common.showToast
import com.ixbefen.data.models.BaseDataEntity
import com.ixbefen.data.models.MList
import com.ixbefen.network.RequestException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.json.JSONArray
import retrofit2.Response
import timber.log.Timber

val gson = Gson()

val logOnError = object : OnResultError {
    override suspend fun onError(entity: ErrorEntity) {
        Timber.tag("RetrofitError").e(entity.toString())
    }
}

val toastOnError = object : OnResultError {
    override suspend fun onError(entity: ErrorEntity) {
        logOnError.onError(entity)
        showToast(entity.message)
    }
}

/**
 * Logs first, then throws, so a resolveResult call using this handler never returns when an error
 * is present; a null name becomes "Unknown".
 */
val throwOnError = object : OnResultError {
    override suspend fun onError(entity: ErrorEntity) {
        logOnError.onError(entity)
        throw RequestException(entity.name ?: "Unknown", entity.code, entity.message)
    }
}

val dateFormatterSimple = SimpleDateFormat("yyyy-MM-dd", Locale.US)

/**
 * Output is shown in GMT, with a literal Z appended to the time.
 */
val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
    timeZone = TimeZone.getTimeZone("GMT")
}

/**
 * Takes the calendar date from day in GMT+3 and the hour and minute from time in the device's
 * default zone, then zeroes seconds and milliseconds. For example, time 14:30 gives 14:30 GMT+3,
 * which dateFormatter writes as 11:30:00Z.
 */
fun getDate(day: Date, time: Date, dateFormatter: SimpleDateFormat): String {
    val calendar1 = Calendar.getInstance()
    calendar1.timeZone = TimeZone.getTimeZone("GMT+3")
    calendar1.time = day
    val calendar2 = Calendar.getInstance()
    calendar2.time = time
    calendar1[Calendar.HOUR_OF_DAY] = calendar2[Calendar.HOUR_OF_DAY]
    calendar1[Calendar.MINUTE] = calendar2[Calendar.MINUTE]
    calendar1[Calendar.SECOND] = 0
    calendar1[Calendar.MILLISECOND] = 0
    return dateFormatter.format(calendar1.time)
}

/**
 * Nests to the right: (a to b) and c gives Pair(a, Pair(b, c)).
 */
infix fun <T1, T2, T3> Pair<T1, T2>.and(any: T3) = Pair(this.first, Pair(this.second, any))

inline fun <reified T> Gson.fromJson(json: String) =
    fromJson<T>(json, object : TypeToken<T>() {}.type)

inline fun <reified B : BaseEntity, reified A : BaseDataEntity<B>> Class<out A>.fromJson(string: String?): A {
    return gson.fromJson(string, A::class.java)
}

fun <E : BaseEntity, D : BaseDataEntity<out E>> List<D>?.toEntityList():List<E>? =
    this?.map { it.toEntity() }

fun <E : BaseEntity, D : BaseDataEntity<out E>> MList<D>?.toEntity():ListEntity<E>? =
    this?.let {
        // An explicit more flag wins; otherwise there are more items when the cursor is non-blank
        // and not "0".
        ListEntity(it.more ?: it.nextCursor.hasMore(), it.data.toEntityList(), it.nextCursor)
    }

fun <E : BaseEntity, D : BaseDataEntity<out E>> List<E>?.fromEntityList(converter: (E) -> D) =
    this?.map(converter)

/**
 * Null or unparsable input such as "12a" yields 0.
 */
fun String?.toIntSafe() = try {
    this?.toInt()
} catch (e: NumberFormatException) {
    null
} ?: 0


private fun String?.hasMore(): Boolean {
    return !this.isNullOrBlank() && this != "0"
}
fun <T : BaseDataEntity<*>> MList<T>?.hasMore(): Boolean {
    this ?: return false
    return this.more ?: this.nextCursor.hasMore()
}

/**
 * Status 403 counts only with the name InvalidToken; 401, the name Unauthorized or the message
 * TokenExpiredError count on their own.
 */
fun isInvalidTokenException(e: Throwable): Boolean {
    return e is RequestException
            && (e.status == 403 && e.name == "InvalidToken"
            || e.status == 401
            || e.name == "Unauthorized"
            || e.message == "TokenExpiredError")
}

/**
 * Retries once on an auth-style failure, and an exception from the retry propagates; any other
 * failure returns null.
 */
suspend fun runRetrofit(task: () -> Response<ResponseBody>): Response<ResponseBody>? {
    return try {
        task()
    } catch (e: Throwable) {
        if (isInvalidTokenException(e)) {
            task()
        } else {
            null
        }
    }
}

fun JSONArray.toIntArray(): IntArray {
    val array = IntArray(length())
    repeat(array.size) {
        array[it] = optInt(it)
    }
    return array
}

fun JSONArray.toDoubleArray(): DoubleArray {
    val array = DoubleArray(length())
    repeat(array.size) {
        array[it] = optDouble(it)
    }
    return array
}


/**
 * A parse failure prints the stack trace and returns null rather than throwing.
 */
fun convertDate(date: String?, fromPattern: DateFormat, toPattern: DateFormat): String? {
    date ?: return null
    return try {
        val value = fromPattern.parse(date)
        toPattern.format(value)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}


/**
 * The handler runs on Main before the result is returned, so a throwing handler such as
 * throwOnError stops the return.
 */
suspend fun <T> BaseResult<T>.resolveResult(err: OnResultError): T? {
    error?.also { errorDataEntity ->
        withContext(Dispatchers.Main) {
            err.onError(errorDataEntity.toEntity())
        }
    }
    return this.result
}

fun convertDate(date: String?, fromPattern: String, toPattern: String) =
    convertDate(date, SimpleDateFormat(fromPattern), SimpleDateFormat(toPattern))


/**
 * A null src fails at the !! and is caught, so the default, by default the current time, is
 * returned.
 */
fun DateFormat.parseOrDefault(src: String?, date: Date? = Date()) = try {
    parse(src!!)
} catch (e: Exception) {
    date
}

fun DateFormat.formatOrDefault(src: Date?, defaultString: String? = null) = try {
    format(src!!)
} catch (e: Exception) {
    defaultString
}

fun <T> Array<T>.toArrayList(): ArrayList<T> {
    val arrayList = ArrayList<T>()
    arrayList.addAll(this)
    return arrayList
}

/**
 * Catches every Throwable, including Errors, and logs it before returning null.
 */
inline fun <T> tryOrNull(action: () -> T): T? = try {
    action()
} catch (e: Throwable) {
    Timber.e(e)
    null
}

inline fun <T> tryOrDefault(action: () -> T, exception: (Throwable) -> T): T {
    return try {
        action()
    } catch (e: Throwable) {
        exception(e)
    }
}
