/*
 * Reads and writes PartnerMetadata as a JSON object whose two keys, session_id and client_token,
 * are both optional and may be null. fromJson records which keys appeared by clearing one bit per
 * key in a mask. It then picks the plain constructor or a reflective defaults constructor based on
 * that mask. The reflective constructor is looked up once and cached in a volatile field that is
 * shared across calls. toJson always names both keys and passes null values to the nullable string
 * adapter.
 */
package com.garvatro.components.core.network.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PartnerMetadataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PartnerMetadata>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "session_id",
        "client_token"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "sessionId"
    )

    /**
     * The field is filled on the first object that lacks a key. Two threads racing here only
     * repeat the same reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PartnerMetadata>? = null

    override fun fromJson(
        reader: JsonReader,
    ): PartnerMetadata {
        var sessionId: String? = null
        var clientToken: String? = null

        // Every bit starts set, and a set bit tells the defaults constructor to use that
        // property's default. Clearing bit 0 marks session_id as supplied and clearing bit 1 marks
        // client_token. With both cleared, ...11111 becomes ...11100, which is -4.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sessionId = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // counts as supplied rather than defaulted.
                    mask = mask and 1.inv()
                }

                1 -> {
                    clientToken = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Every field was present: call the primary constructor directly.
        if (mask == -4) {
            return PartnerMetadata(
                sessionId = sessionId,
                clientToken = clientToken
            )
        }

        // Some fields were absent: use the synthetic defaults constructor with the mask.
        val localConstructor: Constructor<PartnerMetadata> = constructorRef
            ?: PartnerMetadata::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

        // If only session_id arrived, the mask is -2, so bit 1 stays set and clientToken takes its
        // default. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            sessionId,
            clientToken,
            mask,
            null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PartnerMetadata?,
    ) {
        // A null input is rejected rather than written as JSON null.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("session_id")
        nullableStringAdapter.toJson(writer, value_.sessionId)
        writer.name("client_token")
        nullableStringAdapter.toJson(writer, value_.clientToken)
        writer.endObject()
    }

    /**
     * 37 is the length of the appended text.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(PartnerMetadata)")
    }
}
