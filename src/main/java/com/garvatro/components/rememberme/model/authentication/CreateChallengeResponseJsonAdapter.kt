/*
 * Converts CreateChallengeResponse to and from a JSON object with Moshi. fromJson walks the
 * object's keys once and matches each against options to pick a field. Strings are read through
 * stringAdapter and counts through intAdapter. The response is built only after the object closes,
 * so keys may arrive in any order. toJson writes the four keys back in a fixed order with the same
 * two adapters, and both directions treat every field as required and non-null.
 */
package com.garvatro.components.rememberme.model.authentication

import com.garvatro.components.rememberme.JsonAdapterUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CreateChallengeResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateChallengeResponse>() {
    /**
     * The key order here fixes the indexes selectName returns: 0 id, 1 expires_at, 2
     * attempt_count, 3 max_attempt_count, so reordering it breaks the when below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "expires_at", "attempt_count", "max_attempt_count")

    /**
     * One adapter serves both string fields, just as intAdapter serves both counts.
     */
    private val stringAdapter: JsonAdapter<String> =
        JsonAdapterUtils.createJsonAdapter(moshi, String::class.java, "id")

    private val intAdapter: JsonAdapter<Int> =
        JsonAdapterUtils.createJsonAdapter(moshi, Int::class.javaPrimitiveType!!, "attemptCount")

    override fun toString(): String = "GeneratedJsonAdapter(CreateChallengeResponse)"

    override fun fromJson(reader: JsonReader): CreateChallengeResponse {
        reader.beginObject()
        var id: String? = null
        var expiresAt: String? = null
        var attemptCount: Int? = null
        var maxAttemptCount: Int? = null

        while (reader.hasNext()) {
            // An unknown key yields -1 and is skipped with its value; a repeated known key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> expiresAt = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("expiresAt", "expires_at", reader)

                2 -> attemptCount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("attemptCount", "attempt_count", reader)

                3 -> maxAttemptCount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("maxAttemptCount", "max_attempt_count", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so construction throws missingProperty
        // instead of building a partial response.
        return CreateChallengeResponse(
            id ?: throw Util.missingProperty("id", "id", reader),
            expiresAt ?: throw Util.missingProperty("expiresAt", "expires_at", reader),
            attemptCount ?: throw Util.missingProperty("attemptCount", "attempt_count", reader),
            maxAttemptCount ?: throw Util.missingProperty("maxAttemptCount", "max_attempt_count", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateChallengeResponse?) {
        // Null cannot be written as an object; a caller that may pass null needs the nullSafe
        // wrapper the message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("expires_at")
        stringAdapter.toJson(writer, value_.expiresAt)
        writer.name("attempt_count")
        intAdapter.toJson(writer, value_.attemptCount)
        writer.name("max_attempt_count")
        intAdapter.toJson(writer, value_.maxAttemptCount)
        writer.endObject()
    }

}
