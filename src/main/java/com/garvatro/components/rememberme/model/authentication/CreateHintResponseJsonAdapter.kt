/*
 * Converts CreateHintResponse to and from JSON. id is read with a string adapter and items with a
 * list adapter that passes each element to Moshi's HintItem adapter. Both keys are required and
 * non-null, unknown keys are skipped, and missing keys are detected only after the object closes.
 */
package com.garvatro.components.rememberme.model.authentication

import com.garvatro.components.rememberme.JsonAdapterUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class CreateHintResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateHintResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "items")

    private val stringAdapter: JsonAdapter<String> =
        JsonAdapterUtils.createJsonAdapter(moshi, String::class.java, "id")

    /**
     * Built straight from moshi for List<HintItem>, so each element goes through whatever adapter
     * moshi holds for HintItem.
     */
    private val listAdapter: JsonAdapter<List<HintItem>> =
        moshi.adapter<List<HintItem>>(
            Types.newParameterizedType(List::class.java, HintItem::class.java),
            emptySet(),
            "items"
        )

    override fun toString(): String = "GeneratedJsonAdapter(CreateHintResponse)"

    override fun fromJson(reader: JsonReader): CreateHintResponse {
        reader.beginObject()
        var id: String? = null
        var items: List<HintItem>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                // An empty JSON array is accepted and yields an empty list; only a null or missing
                // items value throws.
                1 -> items = listAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("items", "items", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CreateHintResponse(
            id ?: throw Util.missingProperty("id", "id", reader),
            items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateHintResponse?) {
        // Null input cannot be written; wrap the adapter with nullSafe to handle nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("items")
        listAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

}
