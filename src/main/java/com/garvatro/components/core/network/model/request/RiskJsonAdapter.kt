/*
 * Reads and writes Risk as a JSON object holding only device_session_id, mapped to
 * deviceSessionId. Unknown keys are skipped on input. The string is required: a null value or an
 * absent key makes Moshi's Util helpers throw a JsonDataException.
 */
package com.garvatro.components.core.network.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RiskJsonAdapter(moshi: Moshi) : JsonAdapter<Risk>() {
    private val options: JsonReader.Options = JsonReader.Options.of("device_session_id")

    private val deviceSessionIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "deviceSessionId")

    override fun fromJson(reader: JsonReader): Risk {
        var deviceSessionId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key overwrites the earlier value, so the last one is kept.
                    deviceSessionId = deviceSessionIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceSessionId", "device_session_id", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Null here can only mean the key was absent, because an explicit null already threw
        // inside the loop.
        return Risk(deviceSessionId ?: throw Util.missingProperty("deviceSessionId", "device_session_id", reader))
    }

    override fun toJson(writer: JsonWriter, value_: Risk?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output always carries the single key, which fromJson requires when reading it back.
        writer.beginObject()
        writer.name("device_session_id")
        deviceSessionIdAdapter.toJson(writer, value_.deviceSessionId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Risk)"
    }
}
