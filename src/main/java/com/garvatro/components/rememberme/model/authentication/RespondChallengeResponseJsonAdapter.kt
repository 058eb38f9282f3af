/*
 * Reads and writes RespondChallengeResponse as a JSON object, mapping the property clientToken to
 * the key client_token. Each field goes through an adapter built from the Moshi instance. Only
 * success is required on read, while challenge and client_token stay null when absent, and unknown
 * keys are skipped. Writing emits challenge, success and client_token in that order.
 */
package com.garvatro.components.rememberme.model.authentication

import com.garvatro.components.rememberme.JsonAdapterUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RespondChallengeResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RespondChallengeResponse>() {
  /**
   * selectName returns 0, 1 or 2 in this order, and it matches the wire name client_token, not
   * clientToken.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("challenge", "success",
      "client_token")

  private val challengeAdapter: JsonAdapter<CreateChallengeResponse> =
    JsonAdapterUtils.createJsonAdapter(moshi, CreateChallengeResponse::class.java, "challenge")

  private val successAdapter: JsonAdapter<Boolean> =
    JsonAdapterUtils.createJsonAdapter(moshi, Boolean::class.java, "success")

  private val clientTokenAdapter: JsonAdapter<String> =
    JsonAdapterUtils.createJsonAdapter(moshi, String::class.java, "clientToken")

  public override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("RespondChallengeResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): RespondChallengeResponse {
    var challenge: CreateChallengeResponse? = null
    var success: Boolean? = null
    var clientToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> challenge = challengeAdapter.fromJson(reader)
        // success must be a non-null boolean. {"success": null} throws here, and {"challenge":
        // null} throws missingProperty after the loop.
        1 -> success = successAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
            "success", reader)
        2 -> clientToken = clientTokenAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RespondChallengeResponse(
      challenge = challenge,
      success = success ?: throw Util.missingProperty("success", "success", reader),
      clientToken = clientToken,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RespondChallengeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("challenge")
    challengeAdapter.toJson(writer, value_.challenge)
    writer.name("success")
    successAdapter.toJson(writer, value_.success)
    // The token is written under the snake_case key so that fromJson reads it back at option index
    // 2.
    writer.name("client_token")
    clientTokenAdapter.toJson(writer, value_.clientToken)
    writer.endObject()
  }
}
