/*
 * Converts PayPaymentSessionRequest.StoredCard to and from JSON with Moshi, mapping snake_case
 * keys to the Kotlin properties through one delegate adapter per field. fromJson scans the object
 * once and records in a bit mask which defaultable arguments it saw. It then builds the object
 * with the primary constructor, or, when type or risk is absent, with the reflected defaults
 * constructor cached in constructorRef. toJson writes all five keys in a fixed order.
 */
package com.garvatro.components.core.network.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PayPaymentSessionRequest_StoredCardJsonAdapter(moshi: Moshi) :
        JsonAdapter<PayPaymentSessionRequest.StoredCard>() {
    /**
     * The order of these names fixes the indices that selectName returns in fromJson, so cases 0
     * to 4 must stay in step with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("card_metadata",
            "session_metadata", "source", "type", "risk")

    private val cardMetadataAdapter: JsonAdapter<CardMetadata?> =
            moshi.adapter(CardMetadata::class.java, emptySet(), "cardMetadata")

    private val sessionMetaDataAdapter: JsonAdapter<SessionMetaData> =
            moshi.adapter(SessionMetaData::class.java, emptySet(), "sessionMetaData")

    private val sourceAdapter: JsonAdapter<StoredCardSource> =
            moshi.adapter(StoredCardSource::class.java, emptySet(), "source")

    private val typeAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "type")

    private val riskAdapter: JsonAdapter<Risk?> =
            moshi.adapter(Risk::class.java, emptySet(), "risk")

    @Volatile
    private var constructorRef: Constructor<PayPaymentSessionRequest.StoredCard>? = null

    override fun fromJson(reader: JsonReader): PayPaymentSessionRequest.StoredCard {
        var cardMetadata: CardMetadata? = null
        var sessionMetaData: SessionMetaData? = null
        var source: StoredCardSource? = null
        var type: String? = null
        var risk: Risk? = null
        // Every bit starts set; bit 3 (value 8) is cleared when type is read and bit 4 (value 16)
        // when risk is read, and a bit still set tells the defaults constructor to use that
        // parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // card_metadata may be null and clears no mask bit, so an absent key and an
                // explicit null both leave it null.
                0 -> cardMetadata = cardMetadataAdapter.fromJson(reader)
                1 -> {
                    // An explicit null fails here at once, while an absent key is caught only
                    // after the loop by missingProperty.
                    sessionMetaData = sessionMetaDataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("sessionMetaData", "session_metadata", reader)
                }
                2 -> {
                    source = sourceAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("source", "source", reader)
                }
                3 -> {
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    risk = riskAdapter.fromJson(reader)
                    // The bit is cleared even when risk is an explicit null, so null is passed
                    // instead of the default.
                    mask0 = mask0 and 16.inv()
                }
                -1 -> {
                    // Keys not in options come back as index -1 and are skipped together with
                    // their value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both "type" and "risk" were read, so the primary constructor can be used without defaults
        if (mask0 == -25) {
            // The cast on type holds because bit 3 is cleared only after typeAdapter returned a
            // non-null value.
            return PayPaymentSessionRequest.StoredCard(
                cardMetadata, sessionMetaData
                ?: throw Util.missingProperty("sessionMetaData", "session_metadata", reader), source
                    ?: throw Util.missingProperty("source", "source",
                            reader), type as String, risk)
        } else {
            // The lookup signature is the five properties followed by the int mask and the marker
            // parameter of the Kotlin defaults constructor.
            val localConstructor: Constructor<PayPaymentSessionRequest.StoredCard> =
                    this.constructorRef ?: PayPaymentSessionRequest.StoredCard::class.java.getDeclaredConstructor(CardMetadata::class.java, SessionMetaData::class.java, StoredCardSource::class.java, String::class.java, Risk::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // type may still be null here; its set bit makes the constructor substitute the
            // default, and the trailing null fills the marker slot.
            return localConstructor.newInstance(cardMetadata, sessionMetaData
                    ?: throw Util.missingProperty("sessionMetaData", "session_metadata", reader), source
                    ?: throw Util.missingProperty("source", "source", reader), type, risk, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PayPaymentSessionRequest.StoredCard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are always written, and null card_metadata or risk values are handed to
        // the delegate adapters unchanged.
        writer.beginObject()
        writer.name("card_metadata")
        cardMetadataAdapter.toJson(writer, value_.cardMetadata)
        writer.name("session_metadata")
        sessionMetaDataAdapter.toJson(writer, value_.sessionMetaData)
        writer.name("source")
        sourceAdapter.toJson(writer, value_.source)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("risk")
        riskAdapter.toJson(writer, value_.risk)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PayPaymentSessionRequest.StoredCard)"
    }
}
