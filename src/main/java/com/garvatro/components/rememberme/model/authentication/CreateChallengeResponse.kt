/*
 * Holds the server's reply to creating a challenge: its id, expiry text and attempt counters, read
 * from snake_case JSON keys.
 */
package com.garvatro.components.rememberme.model.authentication

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CreateChallengeResponse(

    val id: String,

    @Json(name = "expires_at")
    val expiresAt: String,

    @Json(name = "attempt_count")
    val attemptCount: Int,

    @Json(name = "max_attempt_count")
    val maxAttemptCount: Int,
)
