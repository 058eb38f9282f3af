/*
 * Moshi adapter that reads and writes PaymentContextResponse by hand. fromJson collects fields by
 * matching key names against a fixed options list and records which optional fields appeared in a
 * bit mask. It then builds the object either directly or through the Kotlin default-argument
 * constructor, so absent fields get their declared defaults. toJson writes the five fields back
 * under their JSON names.
 */
package com.garvatro.components.core.network.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PaymentContextResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentContextResponse>() {
    /**
     * Order matters: selectName returns the index into this list, and the when branches in
     * fromJson rely on those indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "status", "type",
        "decline_reason", "partner_metadata")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "declineReason")

    private val nullablePartnerMetadataAdapter: JsonAdapter<PartnerMetadata?> =
        moshi.adapter(PartnerMetadata::class.java, emptySet(), "partnerMetadata")

    // Cached synthetic constructor that applies default values for absent properties
    @Volatile
    private var constructorRef: Constructor<PaymentContextResponse>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("PaymentContextResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PaymentContextResponse {
        var id: String? = null
        var status: String? = null
        var type: String? = null
        var declineReason: String? = null
        var partnerMetadata: PartnerMetadata? = null

        reader.beginObject()
        // All bits start set. Bit 3 (decline_reason) and bit 4 (partner_metadata) are cleared when
        // their keys are read, so a bit still set means "use the default".
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a required string fails immediately, while an absent key is only
                // caught after the loop.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                    "status", reader)
                2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
                3 -> {
                    declineReason = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    partnerMetadata = nullablePartnerMetadataAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // -1 with bits 3 and 4 cleared is -1 - 8 - 16 = -25, meaning both optional fields were
        // present and the plain constructor suffices. For example, if only decline_reason is
        // present the mask is -9, so the reflective path is taken.
        if (mask == -25) {
            return PaymentContextResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                declineReason = declineReason,
                partnerMetadata = partnerMetadata,
            )
        } else {
            // Reflectively finds the synthetic constructor that takes the five fields, the mask
            // and a marker, and caches it after the first lookup.
            val localConstructor: Constructor<PaymentContextResponse> =
                this.constructorRef ?: PaymentContextResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    PartnerMetadata::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The constructor substitutes the null defaults for parameters whose mask bit is still
            // set.
            return localConstructor.newInstance(
                /* id = */ id ?: throw Util.missingProperty("id", "id", reader),
                /* status = */ status ?: throw Util.missingProperty("status", "status", reader),
                /* type = */ type ?: throw Util.missingProperty("type", "type", reader),
                /* declineReason = */ declineReason,
                /* partnerMetadata = */ partnerMetadata,
                /* mask = */ mask,
                /* DefaultConstructorMarker = */ null
            )
        }
    }

    /**
     * Null values are rejected here, so callers that need them wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PaymentContextResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("status")
        stringAdapter.toJson(writer, value_.status)

        writer.name("type")
        stringAdapter.toJson(writer, value_.type)

        // Written even when null; whether a null value is actually emitted depends on the writer's
        // serializeNulls setting.
        writer.name("decline_reason")
        nullableStringAdapter.toJson(writer, value_.declineReason)

        writer.name("partner_metadata")
        nullablePartnerMetadataAdapter.toJson(writer, value_.partnerMetadata)

        writer.endObject()
    }
}
