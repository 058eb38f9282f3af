/*
 * Converts StoredCardSource to and from JSON. fromJson matches each key against the options table
 * by index and skips unknown keys. It also records in a bit mask whether cvv appeared. If cvv
 * appeared, the primary constructor is called directly. Otherwise a reflective constructor is
 * called so that cvvToken keeps its Kotlin default. toJson writes both fields in a fixed order.
 */
package com.garvatro.components.core.network.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class StoredCardSourceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StoredCardSource>() {
    /**
     * The indexes here must match the when branches in fromJson: 0 is instrument_reference and 1
     * is cvv.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "instrument_reference",
            "cvv",
        )

    private val instrumentReferenceAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "instrumentReference",
        )

    /**
     * This adapter is typed as nullable, so a null cvv value is passed through. The required
     * field's adapter, by contrast, rejects null.
     */
    private val cvvTokenAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "cvvToken",
        )

    @Volatile
    private var constructorRef: Constructor<StoredCardSource>? = null

    override fun toString(): String = "GeneratedJsonAdapter(StoredCardSource)"

    override fun fromJson(reader: JsonReader): StoredCardSource {
        var instrumentReference: String? = null
        var cvvToken: String? = null
        // Bit mask of parameters left at their default values
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null here fails with unexpectedNull, while an absent key fails later
                // with missingProperty.
                0 -> {
                    instrumentReference =
                        instrumentReferenceAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "instrumentReference",
                            "instrument_reference",
                            reader,
                        )
                }

                1 -> {
                    cvvToken = cvvTokenAdapter.fromJson(reader)
                    // This clears bit 1: -1 becomes 0xfffffffd. That marks cvvToken as supplied,
                    // even when its value is null.
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        if (mask == 0xfffffffd.toInt()) {
            return StoredCardSource(
                instrumentReference =
                    instrumentReference
                        ?: throw Util.missingProperty(
                            "instrumentReference",
                            "instrument_reference",
                            reader,
                        ),
                cvvToken = cvvToken,
            )
        } else {
            // When cvv is absent, the mask still has bit 1 set. That tells this constructor, which
            // takes both strings, the mask and a marker, to use cvvToken's default.
            val localConstructor: Constructor<StoredCardSource> =
                this.constructorRef
                    ?: StoredCardSource::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also {
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(
                instrumentReference ?: throw Util.missingProperty(
                    "instrumentReference",
                    "instrument_reference",
                    reader,
                ),
                cvvToken,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: StoredCardSource?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("instrument_reference")
        instrumentReferenceAdapter.toJson(writer, value_.instrumentReference)
        writer.name("cvv")
        // cvv is always named here. Whether a null cvvToken actually appears in the output depends
        // on the writer's serializeNulls setting.
        cvvTokenAdapter.toJson(writer, value_.cvvToken)
        writer.endObject()
    }
}
