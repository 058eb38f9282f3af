package com.evreren.mobile_sdk.configurations

/**
 * Separators of a URL query.
 */
enum class UrlParam(private val separator: String) {
    FIRST_PARAM("?"),
    OTHER_PARAM("&");

    fun value(): String = separator
}
