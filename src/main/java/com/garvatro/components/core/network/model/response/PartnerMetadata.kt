/*
 * Holds optional partner session identifiers read from JSON; each defaults to null when its key is
 * absent.
 */
package com.garvatro.components.core.network.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PartnerMetadata(
    @Json(name = "session_id")
    val sessionId: String? = null,
    @Json(name = "client_token")
    val clientToken: String? = null
)
