/*
 * Converts HintItem to and from a JSON object with the keys ordinal, type and value. Each field
 * goes through its own adapter, built once from the Moshi instance when the adapter is
 * constructed. Reading requires ordinal, and leaves type and value null when their keys are
 * absent. Writing names all three keys in a fixed order.
 */
package com.garvatro.components.rememberme.model.authentication

import com.garvatro.components.rememberme.JsonAdapterUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class HintItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HintItem>() {
  /**
   * The key order fixes the indices that selectName returns: 0 is ordinal, 1 is type and 2 is
   * value, and any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ordinal", "type", "value")

  private val ordinalAdapter: JsonAdapter<Int> =
    JsonAdapterUtils.createJsonAdapter(moshi, Int::class.java, "ordinal")

  private val typeAdapter: JsonAdapter<HintType> =
    JsonAdapterUtils.createJsonAdapter(moshi, HintType::class.java, "type")

  private val valueAdapter: JsonAdapter<String> =
    JsonAdapterUtils.createJsonAdapter(moshi, String::class.java, "value")

  /**
   * The capacity of 30 is the exact length of the result: 21 + 8 + 1 characters.
   */
  public override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("HintItem").append(')')
  }

  public override fun fromJson(reader: JsonReader): HintItem {
    var ordinal: Int? = null
    var type: HintType? = null
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for ordinal fails here, at once, while a missing ordinal key fails only
        // after the object ends. If a key repeats, its last value wins.
        0 -> ordinal = ordinalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ordinal",
            "ordinal", reader)
        1 -> type = typeAdapter.fromJson(reader)
        2 -> value = valueAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For the input {} the ordinal check throws, while {"ordinal": 2} yields HintItem(2, null,
    // null).
    return HintItem(
      ordinal = ordinal ?: throw Util.missingProperty("ordinal", "ordinal", reader),
      type = type,
      value = value,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: HintItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ordinal")
    ordinalAdapter.toJson(writer, value_.ordinal)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("value")
    valueAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
