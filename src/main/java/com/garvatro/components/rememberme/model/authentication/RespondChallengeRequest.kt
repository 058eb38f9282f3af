/*
 * Holds one non-null response string, which Moshi serializes through
 * RespondChallengeRequestJsonAdapter.
 */
package com.garvatro.components.rememberme.model.authentication

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class RespondChallengeRequest (
  val response: String,
)
