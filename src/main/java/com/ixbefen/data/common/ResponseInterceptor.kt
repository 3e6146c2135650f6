/*
 * Turns every response passing through it into HTTP 200 with a JSON body, so success and failure
 * are told apart by the body's error field, not by status code. intercept sends the request on,
 * process logs it and routes by status, createErrorResponse builds or rebuilds the error JSON with
 * help from hasError, and emptyBody fills 204 replies. Bodies are read with peekBody, which copies
 * without consuming, so the response body stays readable further down.
 */
package com.ixbefen.data.common

import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Okio
import org.json.JSONObject
import timber.log.Timber

/**
 * Common interceptor
 */
class ResponseInterceptor : Interceptor {

    companion object {
        private const val TIMBER_TAG = "-ResponseInterceptor"
        private const val TIMBER_RESULT_TAG = "-RetrofitResponse"
        private const val TIMBER_BODY_TAG = "-RetrofitResponseBody"
        private const val TIMBER_ERROR_TAG = "-RetrofitErrorBody"
        private const val HTTP_UNAUTHORIZED = 401
        private const val HTTP_OK = 200
        private const val NO_CONTENT = 204
        private val CONTENT_TYPE = MediaType.parse("application/json; charset=utf-8")
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return try {
            process(request, chain.proceed(request))
        } catch (e: Exception) {
            Timber.tag("$TIMBER_ERROR_TAG").d(e)
            // A failure in proceeding or in processing yields an error body built for code 500.
            createErrorResponse(500, emptyResponse(request, 500))
        }
    }

    private fun process(request: Request, response: Response): Response {
        val httpResultCode = response.code()
        val httpMethod = request.method()
        Timber.tag("$TIMBER_RESULT_TAG").d("${request.url()}, HTTP CODE: $httpResultCode, METHOD: $httpMethod")
        response.dump("$TIMBER_BODY_TAG")
        // 401 falls in 400..403 and 404 or 503 fall to else, so all get error bodies carrying
        // their code; 204 gets a default result; 201 passes through unchanged.
        return when (httpResultCode) {
            in 400..403 -> createErrorResponse(httpResultCode, response)
            NO_CONTENT -> emptyBody(response)
            in 200..299 -> response
            else -> createErrorResponse(httpResultCode, response)
        }.run {
            // Whatever branch ran, the status is forced to 200, so readers must check the body's
            // error rather than the code.
            newBuilder()
                .body(body())
                .code(HTTP_OK)
                .build()
        }
    }

    private fun createErrorResponse(code: Int, response: Response): Response {
        val gson = Gson()
        // With no top-level error key, or a body that is not JSON, a fresh result is built whose
        // error holds only the HTTP code.
        val errorJsonString =
            if (!hasError(response))
                BaseResult<Any>().apply {
                    error = ErrorDataEntity(code)
                }.let {
                    gson.toJson(it)
                }
            else
                BaseResult<Any>().apply {
                    // The body is first read as a BaseResult and its error stamped with the HTTP
                    // code; if that throws or has no error, the whole body is read as an
                    // ErrorDataEntity, keeping its parsed code; if both fail, error stays null.
                    val errorBody = response.peekBody(Long.MAX_VALUE).string()
                    // парсить нужно не full message
                    error = kotlin.runCatching { gson.fromJson(errorBody, BaseResult::class.java).error?.apply { this.code = code } }.onFailure { Timber.e(it) }.getOrNull()
                        ?: kotlin.runCatching { gson.fromJson(errorBody, ErrorDataEntity::class.java) }.onFailure { Timber.e(it) }.getOrNull()
                }.let { gson.toJson(it) }

        // Length is the UTF-8 byte count, not the character count, so non-ASCII text such as
        // Cyrillic gets a matching Content-Length.
        return ResponseBody.create(
            CONTENT_TYPE,
            errorJsonString.toByteArray().size.toLong(),
            Okio.buffer(Okio.source(errorJsonString.byteInputStream()))
        ).run {
            response.newBuilder()
                .code(HTTP_OK)
                .body(this)
                .build()
        }
    }

    /**
     * True when the body parses as a JSON object with an error key; an empty or non-JSON body
     * makes JSONObject throw, which is logged and read as false.
     */
    private fun hasError(response: Response): Boolean {
        return try {
            response.peekBody(Long.MAX_VALUE).string().also {
                Timber.tag(TIMBER_ERROR_TAG).d(it)
            }.let { JSONObject(it).opt("error") != null }
        } catch (e: Exception) {
            Timber.tag("$TIMBER_TAG").e(e)
            false
        }
    }

    /**
     * Replaces the empty body of a 204 reply with a serialized default BaseResult, so
     * deserializers receive JSON instead of nothing.
     */
    private fun emptyBody(response: Response): Response {
        val baseModel = gson.toJson(BaseResult<Any>())
        return ResponseBody.create(
            CONTENT_TYPE,
            baseModel.toByteArray().size.toLong(),
            Okio.buffer(Okio.source(baseModel.byteInputStream()))
        ).run {
            response.newBuilder()
                .code(HTTP_OK)
                .body(this)
                .build()
        }
    }

    /**
     * Logs the whole body through a peeked copy, leaving the original unread.
     */
    private fun Response.dump(tag: String) {
        Timber.tag(tag).d(peekBody(Long.MAX_VALUE).string())
    }
}
