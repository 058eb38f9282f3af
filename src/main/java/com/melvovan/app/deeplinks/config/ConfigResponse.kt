/*
 * Envelope of the deep-link config API: code, message and optional ConfigData.
 */
package com.melvovan.app.deeplinks.config

data class ConfigResponse(
    val code: Int = 0,
    val message: String = "",
    val data: ConfigData? = null
)
