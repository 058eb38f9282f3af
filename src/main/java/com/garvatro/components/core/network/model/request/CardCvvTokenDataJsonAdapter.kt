/*
 * Reads and writes CardCvvTokenData as a one-key JSON object through Moshi's streaming reader and
 * writer. fromJson collects "cvv" into a local, skips every other key, and builds the object only
 * after the closing brace. toJson writes the same key with the shared String adapter.
 */
package com.garvatro.components.core.network.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CardCvvTokenDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardCvvTokenData>() {
    /**
     * selectName returns 0 for "cvv" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cvv")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "cvv"
    )

    override fun toString(): String = "GeneratedJsonAdapter(CardCvvTokenData)"

    override fun fromJson(reader: JsonReader): CardCvvTokenData {
        var cvv: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here at once; a repeated key keeps the last
                // value read.
                0 -> cvv = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cvv", "cvv", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // cvv is still null here only when the key never appeared, which throws a missing-property
        // error.
        return CardCvvTokenData(
            cvv = cvv ?: throw Util.missingProperty("cvv", "cvv", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CardCvvTokenData?) {
        if (value_ == null) {
            // Null values are refused; callers must wrap this adapter with nullSafe to accept
            // them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cvv")
        stringAdapter.toJson(writer, value_.cvv)
        writer.endObject()
    }
}
