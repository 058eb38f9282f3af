/*
 * Converts CreateHintRequest to and from JSON, where type is required and email, phone and
 * country_code may be absent. fromJson records each optional key it saw as a cleared bit in mask0.
 * When all three were present it calls the normal constructor; otherwise it calls the Kotlin
 * defaults constructor through reflection, so absent fields take their declared defaults. That
 * reflective constructor is looked up once and kept in defaultConstructor, and toJson writes all
 * four keys in a fixed order.
 */
package com.garvatro.components.rememberme.model.authentication

import com.garvatro.components.rememberme.JsonAdapterUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CreateHintRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateHintRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "email", "phone", "country_code")

    private val hintTypeAdapter: JsonAdapter<HintType> =
        JsonAdapterUtils.createJsonAdapter(moshi, HintType::class.java, "type")

    private val stringAdapter: JsonAdapter<String> =
        JsonAdapterUtils.createJsonAdapter(moshi, String::class.java, "email")

    @Volatile
    private var defaultConstructor: Constructor<CreateHintRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CreateHintRequest)"

    override fun fromJson(reader: JsonReader): CreateHintRequest {
        reader.beginObject()
        var type: HintType? = null
        var email: String? = null
        var phone: String? = null
        var countryCode: String? = null
        // All 32 bits start set, and bit 1 stands for email, bit 2 for phone and bit 3 for
        // countryCode. A bit left set tells the defaults constructor to use that parameter's
        // default.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = hintTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)

                // Unlike type, an explicit JSON null is accepted here and kept. It still clears
                // the bit, so the null is not replaced by the default.
                1 -> {
                    email = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    phone = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    countryCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xfffffff1 is -1 with bits 1 to 3 cleared, meaning all three optional keys were present.
        // A body with only type and email leaves mask0 at 0xfffffffd and takes the reflective
        // branch.
        return if (mask0 == 0xfffffff1.toInt()) {
            @Suppress("UNCHECKED_CAST")
            CreateHintRequest(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                email = email,
                phone = phone,
                countryCode = countryCode
            )
        } else {
            // The parameter list mirrors the four properties, then the int mask and the marker
            // type, and must change together with CreateHintRequest's constructor.
            val localConstructor = defaultConstructor
                ?: CreateHintRequest::class.java.getDeclaredConstructor(
                    HintType::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    defaultConstructor = it
                }

            // The final null fills the marker slot. type is still checked here because the mask
            // covers only the optional fields.
            localConstructor.newInstance(
                * arrayOf<Any?>(
                    type ?: throw Util.missingProperty("type", "type", reader),
                    email,
                    phone,
                    countryCode,
                    mask0,
                    null
                )
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CreateHintRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        hintTypeAdapter.toJson(writer, value_.type)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("country_code")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.endObject()
    }

}
