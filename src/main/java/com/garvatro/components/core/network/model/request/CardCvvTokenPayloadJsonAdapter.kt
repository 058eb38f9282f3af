/*
 * Converts CardCvvTokenPayload to and from JSON, and hands the nested token object to the
 * CardCvvTokenData adapter obtained from Moshi. fromJson records in a bit mask which defaulted
 * properties were present. It then picks between the plain constructor and a defaults constructor
 * found by reflection, so an absent "type" falls back to its declared default.
 */
package com.garvatro.components.core.network.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CardCvvTokenPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardCvvTokenPayload>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token_data", "type")

    private val tokenDataAdapter: JsonAdapter<CardCvvTokenData> = moshi.adapter(
        CardCvvTokenData::class.java,
        emptySet(),
        "tokenData"
    )

    private val typeAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type"
    )

    /**
     * Volatile, so a constructor cached by one thread is visible to the others; threads racing
     * before that just repeat the same lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<CardCvvTokenPayload>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CardCvvTokenPayload)"

    override fun fromJson(reader: JsonReader): CardCvvTokenPayload {
        var tokenData: CardCvvTokenData? = null
        var type: String? = null
        // All bits set means no defaulted parameter has been supplied yet; bit 1 (value 2) stands
        // for type.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> tokenData = tokenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "tokenData",
                    "token_data",
                    reader
                )
                1 -> {
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    // Clears bit 1: -1 and 0xfffffffd gives 0xfffffffd, marking type as supplied.
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only when type was read, so type is non-null and the cast holds; tokenData still
        // needs its own missing-key check.
        if (mask == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CardCvvTokenPayload(
                tokenData = tokenData ?: throw Util.missingProperty("tokenData", "token_data", reader),
                type = type as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<CardCvvTokenPayload> = this.cachedConstructor ?: CardCvvTokenPayload::class.java.getDeclaredConstructor(CardCvvTokenData::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
            // With type absent, mask stays -1 and type is null, so the defaults constructor sees
            // bit 1 set and substitutes "cvv". The constructor is looked up once, with the
            // trailing Int mask and marker parameters, and then kept in cachedConstructor.
            return localConstructor.newInstance(
                tokenData ?: throw Util.missingProperty("tokenData", "token_data", reader),
                type,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CardCvvTokenPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token_data")
        tokenDataAdapter.toJson(writer, value_.tokenData)
        writer.name("type")
        // type is written even when it holds the default, so the output always carries both keys.
        typeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
