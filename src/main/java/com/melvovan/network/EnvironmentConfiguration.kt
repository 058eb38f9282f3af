package com.melvovan.network

/**
 * Describes a single deployment environment: base URL, timeout, and
 * static headers added to every request.
 */
data class EnvironmentConfiguration(
    val name: String,
    val baseUrl: String,
    val timeoutMillis: Long,
    val headers: Map<String, String> = emptyMap(),
)
