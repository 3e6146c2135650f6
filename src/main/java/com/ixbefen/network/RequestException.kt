package com.ixbefen.network

import org.json.JSONObject

/**
 * A backend error: its name (e.g. "ProfileNotFound"), HTTP status and messages.
 */
class RequestException(
    val name: String,
    val status: Int?,
    override val message: String?,
    val messageRu: String? = null,
    val messageEn: String? = null
) : Exception(message) {

    companion object {
        /**
         * Reads an error body, either {"error": {...}} or the error object itself, with the keys
         * name, status, message, message_ru and message_en.
         */
        fun parse(json: JSONObject): RequestException {
            val error = json.optJSONObject("error") ?: json
            return RequestException(
                name = error.optString("name").takeIf { it.isNotEmpty() } ?: "Unknown",
                status = if (error.has("status")) error.optInt("status") else null,
                message = error.optString("message").takeIf { it.isNotEmpty() },
                messageRu = error.optString("message_ru").takeIf { it.isNotEmpty() },
                messageEn = error.optString("message_en").takeIf { it.isNotEmpty() }
            )
        }
    }
}
