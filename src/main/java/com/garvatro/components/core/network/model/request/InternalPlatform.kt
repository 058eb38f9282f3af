package com.garvatro.components.core.network.model.request

import com.squareup.moshi.JsonClass

/**
 * The platform the session metadata reports: its name and version.
 */
@JsonClass(generateAdapter = true)
internal data class InternalPlatform(
    val name: String,
    val version: String
)
