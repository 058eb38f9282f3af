@file:JvmName("ChatEndpointsKt")

package com.melvovan.chatbot.network

/** Normalizes an endpoint origin to Ktorfit's required trailing-slash base URL form. */
fun normalizeOrigin(origin: String): String {
    // Surrounding whitespace is dropped first, so an all-space origin fails the blank check.
    val trimmed = origin.trim()
    require(trimmed.isNotEmpty()) { "A chatbot endpoint origin must not be blank." }
    return trimmed.trimEnd('/') + "/"
}
