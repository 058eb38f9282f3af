/*
 * Converts a Bundle to JSON or to a URL-encoded query string. appendBundleParams uses
 * toUrlQueryParams to add that query to a URL.
 */
@file:JvmName("CommonWebModalBottomSheetKt")

package com.melvovan.mobile.product.drawer

import android.os.Bundle
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import org.json.JSONObject

/**
 * Nested Bundles become nested objects. A key whose value cannot be read or put is stored as the
 * placeholder text.
 */
fun Bundle.toJSONObject(): JSONObject {
    val json = JSONObject()
    for (key in this.keySet()) {
        try {
            val value = this.get(key)
            if (value is Bundle) {
                json.put(key, value.toJSONObject())
            } else {
                json.put(key, value)
            }
        } catch (e: Exception) {
            json.put(key, "Unserializable Data")
        }
    }
    return json
}

fun Bundle?.toUrlQueryParams(): String {
    if (this == null || this.isEmpty) return ""

    // Null values are dropped. Keys and values are UTF-8 encoded, so a value "a b" becomes a+b.
    return this.keySet().mapNotNull { key ->
        this.get(key)?.let { value ->
            "${URLEncoder.encode(key, StandardCharsets.UTF_8.name())}=" +
                    "${URLEncoder.encode(value.toString(), StandardCharsets.UTF_8.name())}"
        }
    }.joinToString("&")
}

fun String.appendBundleParams(bundle: Bundle?): String {
    val queryParams = bundle.toUrlQueryParams()
    if (queryParams.isEmpty()) return this

    // For example, x?a=1 with b=2 gives x?a=1&b=2, while x with b=2 gives x?b=2.
    val separator = if (this.contains("?")) "&" else "?"
    return "${this}${separator}${queryParams}"
}
