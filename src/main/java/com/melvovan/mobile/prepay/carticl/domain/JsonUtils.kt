/*
 * Recursively converts org.json objects and arrays into plain Kotlin maps and lists, with the two
 * functions calling each other for nested values. On an exception, each function reports the
 * failure through HandleExceptionUtils and returns null instead of throwing.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.aop.plugin.HandleExceptionUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@Suppress("unused")
@Throws(JSONException::class)
fun JSONObject.toMap(): Map<String, Any?>? =
    try {
        buildMap {
            val keys = this@toMap.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                // A nested value that fails to convert becomes a null entry here, because its own
                // call catches the error and returns null.
                this[key as String] = when (val value = this@toMap[key]) {
                    is JSONArray -> value.toList()
                    is JSONObject -> value.toMap()
                    else -> value
                }
            }
        }
    } catch (exception: Exception) {
        HandleExceptionUtils.handleException("toMap", exception, "Checkout")
        null
    }

@Throws(JSONException::class)
fun JSONArray.toList(): List<Any?>? =
    try {
        (0 until length()).map { i ->
            when (val value = this@toList[i]) {
                is JSONArray -> value.toList()
                is JSONObject -> value.toMap()
                else -> value
            }
        }
    } catch (exception: Exception) {
        HandleExceptionUtils.handleException("toList", exception, "Checkout")
        null
    }
