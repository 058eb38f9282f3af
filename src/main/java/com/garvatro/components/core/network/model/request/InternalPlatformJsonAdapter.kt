/*
 * Converts InternalPlatform to and from a JSON object with the required string keys "name" and
 * "version". One String adapter from Moshi serves both keys. fromJson fills locals for the listed
 * keys, skips any other key, and constructs the object only after the closing brace. toJson writes
 * the keys in the same order.
 */
package com.garvatro.components.core.network.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class InternalPlatformJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InternalPlatform>() {
    /**
     * Index 0 maps to name and 1 to version; selectName returns -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    override fun toString(): String = "GeneratedJsonAdapter(InternalPlatform)"

    override fun fromJson(reader: JsonReader): InternalPlatform {
        var name: String? = null
        var version: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // A JSON null for either key fails immediately with an error naming both the
                // property and the JSON key; a repeated key overwrites the earlier value.
                1 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // name is checked before version, so when both keys are absent the error reports name.
        return InternalPlatform(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            version = version ?: throw Util.missingProperty("version", "version", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InternalPlatform?) {
        if (value_ == null) {
            // Null values are refused; callers must wrap this adapter with nullSafe to accept
            // them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("version")
        stringAdapter.toJson(writer, value_.version)
        writer.endObject()
    }
}
