/*
 * Deep-link config payload: platform, minimum version and raw JSON config.
 */
package com.melvovan.app.deeplinks.config

import com.google.gson.JsonElement

data class ConfigData(
    val platform: String = "",
    val minimum_version: String = "",
    val config: JsonElement? = null
)
