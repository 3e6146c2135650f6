/*
 * Wraps a server response as either a typed result or an error. It also supplies a Gson
 * deserializer that chooses which of the two to fill. getAdapter builds an Adapter for a concrete
 * subclass C and payload type Z. deserialize then creates C and parses the JSON with a private
 * Gson instance. If a parse fails, the failure is logged and the field stays null.
 */
package com.ixbefen.data.common

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.ixbefen.data.gson.PrimitiveTypesAdapterFactory
import java.io.Serializable
import java.lang.reflect.Type
import kotlin.reflect.KClass
import timber.log.Timber

open class BaseResult<T: Any?>: Serializable {

    companion object {

        private const val TIMBER_TAG = "BaseResultInner"

        private const val ERROR_STR = "error"

        private val gson: Gson = GsonBuilder().run {
            registerTypeAdapterFactory(PrimitiveTypesAdapterFactory())

            setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
            create()
        }

        /**
         * Reified parameters let the TypeToken capture Z, such as List<CourseDataEntity>, at the
         * call site. A throwaway BaseResult<Z>() is needed because Adapter is an inner class.
         */
        inline fun <reified C : BaseResult<Z>, reified Z> getAdapter(): BaseResult<Z>.Adapter<C, Z> {
            return BaseResult<Z>().Adapter<C, Z>(C::class, object : TypeToken<Z>() {})
        }
    }

    var result: T? = null

    @SerializedName(ERROR_STR)
    var error: ErrorDataEntity? = null

    override fun toString(): String {
        return "{ \"result\": $result, \"error\": $error }"
    }

    inner class Adapter<C : BaseResult<Z>, Z>(
            val type: KClass<out C>,
            private val subType: TypeToken<out Z>
    ) : JsonDeserializer<C> {

        override fun deserialize(json: JsonElement?,
                                 typeOfT: Type?, context: JsonDeserializationContext?): C {
            // This needs C's first constructor to take no arguments. For null or primitive JSON,
            // the empty instance is returned unchanged.
            val result = type.constructors.first().call()
            if (json != null && json.isJsonObject) {
                try {
                    val errorElement = json.asJsonObject?.get(ERROR_STR)
                    // With {"error": null, ...} the whole object is parsed as Z, while {"error":
                    // {"status": 401}} sets error.code to 401. A string error value throws on
                    // asJsonObject and is only logged.
                    if (errorElement == null || errorElement.isJsonNull || errorElement.isJsonArray) {
                        result.result = gson.fromJson(json, subType.type)
                    } else {
                        result.error = gson.fromJson(json.asJsonObject.get(ERROR_STR)
                                ?.asJsonObject, ErrorDataEntity::class.java)
                    }
                } catch (e: Exception) {
                    Timber.tag(TIMBER_TAG).d(e)
                }
            }
            // A top-level array, such as [{...}], is parsed straight into the payload type.
            if (json != null && json.isJsonArray) {
                try {
                    result.result = gson.fromJson(json.asJsonArray, subType.type)
                } catch (e: Exception) {
                    Timber.tag(TIMBER_TAG).e(json.toString())
                    Timber.tag(TIMBER_TAG).e(e)
                }
            }

            return result
        }
    }
}
