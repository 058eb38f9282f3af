/*
 * Holds a required success flag with an optional nested challenge and token; clientToken maps to
 * the JSON key client_token.
 */
package com.garvatro.components.rememberme.model.authentication

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class RespondChallengeResponse (
  val challenge: CreateChallengeResponse?,
  val success: Boolean,
  @Json(name = "client_token")
  val clientToken: String?,
)
