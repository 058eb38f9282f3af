package com.garvatro.components.core.network.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Risk data of a payment request: the device session id of the risk check.
 */
@JsonClass(generateAdapter = true)
data class Risk(
    @Json(name = "device_session_id")
    val deviceSessionId: String
)
