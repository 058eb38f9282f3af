/*
 * Reads and writes Merchant as a JSON object with the string fields id, name and origin, using
 * Moshi's streaming reader and writer. fromJson matches each name against a fixed options table
 * and passes its value to one shared String adapter. The Merchant is built only after the object
 * closes, so absent fields can be reported. toJson writes the fields in a fixed order.
 */
package com.garvatro.components.interfaces.model.paymentsession

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MerchantJsonAdapter(moshi: Moshi) : JsonAdapter<Merchant>() {
    /**
     * Indices 0, 1 and 2 here must match the when branches in fromJson, so reordering these names
     * changes which field each value lands in.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "origin")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    override fun toString(): String {
        val sb = StringBuilder(30)
        sb.append("GeneratedJsonAdapter(").append("Merchant").append(")")

        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): Merchant {
        var id: String? = null
        var name: String? = null
        var origin: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options, such as "country".
            when (reader.selectName(this.options)) {
                // An explicit JSON null for id throws here rather than being stored.
                0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> origin = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("origin", "origin", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // A field that never appeared in the input is still null here and throws a
        // missing-property error.
        return Merchant(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            origin = origin ?: throw Util.missingProperty("origin", "origin", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Merchant?) {
        // A null Merchant is rejected, so callers needing nulls must wrap the adapter.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("origin")
        this.stringAdapter.toJson(writer, value_.origin)
        writer.endObject()
    }
}
