/*
 * Reads and writes RespondChallengeRequest as a JSON object with one required string key,
 * response. It uses a string adapter built once from the Moshi instance, and skips any other key
 * on read.
 */
package com.garvatro.components.rememberme.model.authentication

import com.garvatro.components.rememberme.JsonAdapterUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RespondChallengeRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RespondChallengeRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("response")

  private val responseAdapter: JsonAdapter<String> =
    JsonAdapterUtils.createJsonAdapter(moshi, String::class.java, "response")

  /**
   * The capacity of 45 matches the length of the result: 21 + 23 + 1 characters.
   */
  public override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("RespondChallengeRequest").append(')')
  }

  public override fun fromJson(reader: JsonReader): RespondChallengeRequest {
    var response: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A response that is present but null throws at once, while an absent one throws after
        // endObject. So {"response": "x", "extra": 1} still parses.
        0 -> response = responseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("response",
            "response", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RespondChallengeRequest(
      response = response ?: throw Util.missingProperty("response", "response", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RespondChallengeRequest?) {
    // Null input is refused here; callers that need to write null wrap this adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("response")
    responseAdapter.toJson(writer, value_.response)
    writer.endObject()
  }
}
