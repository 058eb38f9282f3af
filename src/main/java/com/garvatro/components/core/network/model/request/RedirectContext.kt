/*
 * Moshi-serializable redirect target: scheme, host and an app identifier stored under the
 * app_identifier key.
 */
package com.garvatro.components.core.network.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RedirectContext(
    val scheme: String,
    val host: String,
    @Json(name = "app_identifier") val appIdentifier: String
)
