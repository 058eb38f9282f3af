/*
 * Reads and writes TokenizationData as a JSON object holding a single required string, token,
 * whose value goes through Moshi's String adapter; unknown keys are skipped on input.
 */
package com.garvatro.components.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TokenizationDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TokenizationData>() {
  /**
   * Index 0 of these options matches token in the when branch below; every other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token")

  private val tokenAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("TokenizationData").append(')')
  }

  public override fun fromJson(reader: JsonReader): TokenizationData {
    var token: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A token that is present but null throws unexpectedNull, while a later duplicate
          // replaces the earlier token.
          token = tokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
              reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching the end of the object without any token key throws missingProperty, so a
    // TokenizationData is built only when a token string was read.
    return TokenizationData(
        token = token ?: throw Util.missingProperty("token", "token", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value: TokenizationData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("token")
    tokenAdapter.toJson(writer, value.token)
    writer.endObject()
  }
}
