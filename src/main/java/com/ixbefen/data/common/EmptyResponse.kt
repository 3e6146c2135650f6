package com.ixbefen.data.common

import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * A response with the given code and an empty JSON body, for a call that failed before an answer
 * came back.
 */
fun emptyResponse(request: Request, code: Int): Response = Response.Builder()
    .request(request)
    .protocol(Protocol.HTTP_1_1)
    .code(code)
    .message("")
    .body(ResponseBody.create(MediaType.parse("application/json; charset=utf-8"), "{}"))
    .build()
