/*
 * create() chooses an adapter by the requested raw type, boxed or primitive, and returns null for
 * every other type so Gson moves on to its other factories. The numeric adapter turns strings and
 * booleans into a JsonPrimitive and lets the adapter Gson would otherwise use do the conversion.
 */
package com.ixbefen.data.gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Lenient primitives: numbers and booleans may come as strings, strings may come as numbers or
 * booleans, and an empty string reads as null for numbers and booleans.
 */
class PrimitiveTypesAdapterFactory : TypeAdapterFactory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        return when (type.rawType) {
            String::class.java -> object : TypeAdapter<String>() {
                override fun write(out: JsonWriter, value: String?) {
                    out.value(value)
                }

                override fun read(reader: JsonReader): String? = when (reader.peek()) {
                    JsonToken.NULL -> { reader.nextNull(); null }
                    // A JSON true or false becomes the text "true" or "false"; numbers reach
                    // nextString, which returns their text, and objects or arrays make it throw.
                    JsonToken.BOOLEAN -> reader.nextBoolean().toString()
                    else -> reader.nextString()
                }
            } as TypeAdapter<T>
            java.lang.Boolean::class.java, java.lang.Boolean.TYPE -> object : TypeAdapter<Boolean>() {
                override fun write(out: JsonWriter, value: Boolean?) {
                    out.value(value)
                }

                override fun read(reader: JsonReader): Boolean? = when (reader.peek()) {
                    JsonToken.NULL -> { reader.nextNull(); null }
                    // Any nonzero number is true; nextInt throws for 1.5 or for values beyond int
                    // range.
                    JsonToken.NUMBER -> reader.nextInt() != 0
                    // Only text that toBoolean accepts ("true" in any case) or exactly "1" gives
                    // true; "yes" or "0" give false.
                    JsonToken.STRING -> reader.nextString().let { if (it.isBlank()) null else it.toBoolean() || it == "1" }
                    else -> reader.nextBoolean()
                }
            } as TypeAdapter<T>
            Integer::class.java, Integer.TYPE,
            java.lang.Long::class.java, java.lang.Long.TYPE,
            java.lang.Double::class.java, java.lang.Double.TYPE,
            java.lang.Float::class.java, java.lang.Float.TYPE -> object : TypeAdapter<T>() {
                // Skips this factory, so the delegate is the adapter Gson would have used without
                // it.
                private val delegate = gson.getDelegateAdapter(this@PrimitiveTypesAdapterFactory, type)

                override fun write(out: JsonWriter, value: T?) {
                    delegate.write(out, value)
                }

                override fun read(reader: JsonReader): T? {
                    if (reader.peek() == JsonToken.STRING) {
                        val text = reader.nextString()
                        if (text.isBlank()) return null
                        // "42" becomes BigDecimal 42 for the delegate to convert; non-numeric text
                        // throws NumberFormatException.
                        return delegate.fromJsonTree(com.google.gson.JsonPrimitive(text.toBigDecimal()))
                    }
                    if (reader.peek() == JsonToken.BOOLEAN) {
                        // true becomes 1 and false becomes 0 before conversion.
                        return delegate.fromJsonTree(com.google.gson.JsonPrimitive(if (reader.nextBoolean()) 1 else 0))
                    }
                    return delegate.read(reader)
                }
            }
            else -> null
        }
    }
}
