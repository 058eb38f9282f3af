/*
 * Reads and writes CardCvvTokenResponse as a JSON object with the keys expires_on, token and type,
 * all required non-null strings. fromJson walks the object once, matching each key by its index in
 * options and storing each value in a local nullable variable. It builds the object only after
 * endObject, so a key that never appeared fails there with missingProperty. toJson writes the
 * three keys in a fixed order through the same string adapter, and the adapter keeps no state
 * between calls.
 */
package com.garvatro.components.core.network.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CardCvvTokenResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CardCvvTokenResponse>() {

    /**
     * The order of these keys fixes the indices that selectName returns: 0 is expires_on, 1 is
     * token, 2 is type, and -1 is any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "expires_on",
        "token",
        "type",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "expiresOn"
    )

    override fun fromJson(
        reader: JsonReader,
    ): CardCvvTokenResponse {
        // The locals start as null, so after the loop a null can only mean that the key never
        // appeared.
        var expiresOn: String? = null
        var token: String? = null
        var type: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here fails at once with unexpectedNull. A repeated key
                    // overwrites the earlier value.
                    expiresOn = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "expiresOn",
                            "expires_on",
                            reader
                        )
                }

                1 -> {
                    token = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "token",
                            "token",
                            reader
                        )
                }

                2 -> {
                    type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "type",
                            "type",
                            reader
                        )
                }

                -1 -> {
                    // An unknown key is consumed, both its name and its value, so the reader is
                    // positioned at the next entry for hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Absence is checked only here, after the whole object has been read. For example,
        // {"token":"t","type":"x"} fails on expiresOn.
        return CardCvvTokenResponse(
            expiresOn = expiresOn ?: throw Util.missingProperty("expiresOn", "expires_on", reader),
            token = token ?: throw Util.missingProperty("token", "token", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CardCvvTokenResponse?,
    ) {
        // A null input is rejected rather than written as JSON null.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("expires_on")
        stringAdapter.toJson(writer, value_.expiresOn)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * The capacity of 42 equals the length of the appended text.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(CardCvvTokenResponse)")
    }
}
