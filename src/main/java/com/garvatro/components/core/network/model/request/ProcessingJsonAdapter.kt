/*
 * Reads and writes Processing as a JSON object with a single preferred_scheme string, mapped to
 * the preferredScheme property. fromJson skips any other key. An explicit null and an absent key
 * both end in an exception, so every decoded Processing holds a string.
 */
package com.garvatro.components.core.network.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProcessingJsonAdapter(moshi: Moshi) : JsonAdapter<Processing>() {
    private val options: JsonReader.Options = JsonReader.Options.of("preferred_scheme")

    private val preferredSchemeAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "preferredScheme")

    override fun fromJson(reader: JsonReader): Processing {
        var preferredScheme: String? = null
        reader.beginObject()
        // When the key repeats, each read overwrites the last, so the final value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    preferredScheme = preferredSchemeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("preferredScheme",
                                    "preferred_scheme", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching here with preferredScheme null means the key never appeared, since an explicit
        // null already threw inside the loop.
        return Processing(preferredScheme ?: throw Util.missingProperty("preferredScheme",
                "preferred_scheme", reader))
    }

    override fun toJson(writer: JsonWriter, value_: Processing?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output always carries exactly the one key that fromJson requires.
        writer.beginObject()
        writer.name("preferred_scheme")
        preferredSchemeAdapter.toJson(writer, value_.preferredScheme)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Processing)"
    }
}
