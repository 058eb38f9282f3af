/*
 * Reads a JsonObject property as a string or array, returning null whenever Gson can't.
 */
package com.melvovan.mobile.product.util

import com.google.gson.JsonArray
import com.google.gson.JsonObject

fun JsonObject.getString(propertyName: String): String? {
    return runCatching {
        get(propertyName).asString
    }.getOrNull()
}

fun JsonObject.getJsonArray(propertyName: String): JsonArray? {
    return runCatching {
        get(propertyName).asJsonArray
    }.getOrNull()
}
