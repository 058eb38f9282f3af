/*
 * Gives a header-name-to-value map its own type, usually without a runtime wrapper.
 */
package com.aldabex.mobile.common.network

@JvmInline
internal value class HttpHeaders(val value: Map<String, String>)
