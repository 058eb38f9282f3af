package com.melvovan.mobile.base.legacy

import android.os.Bundle
import org.json.JSONArray
import org.json.JSONObject

/**
 * Converts a JSON string to a Bundle.
 * @param json The JSON string to convert.
 * @return The converted Bundle.
 */
fun jsonToBundle(json: String?): Bundle {
    // A null string gives an empty Bundle. Malformed JSON still throws from JSONObject because
    // parsing sits outside runCatching.
    return json?.let { jsonToObject ->
        val jsonObject = JSONObject(jsonToObject)
        // Any failure during conversion is swallowed and replaced by an empty Bundle, not a
        // partial one.
        runCatching {
            jsonObjectToBundle(jsonObject)
        }.getOrNull()
    } ?: Bundle()
}

/**
 * Converts a JSONObject to a Bundle.
 * @param jsonObject The JSONObject to convert.
 * @return The converted Bundle.
 */
fun jsonObjectToBundle(jsonObject: JSONObject): Bundle? {
    val bundle = Bundle()
    val iterator = jsonObject.keys()
    while (iterator.hasNext()) {
        val key = iterator.next()
        // Keys whose value type is not listed here, and JSON nulls, are dropped without error.
        when (val value = jsonObject.get(key)) {
            is JSONObject -> bundle.putBundle(key, jsonObjectToBundle(value))
            is JSONArray -> bundle.putParcelableArray(key, jsonArrayToBundleList(value))
            is Boolean -> bundle.putBoolean(key, value)
            is Int -> bundle.putInt(key, value)
            is Double -> bundle.putDouble(key, value)
            is Long -> bundle.putLong(key, value)
            is String -> bundle.putString(key, value)
            JSONObject.NULL -> { // Do nothing
            }
        }
    }
    return bundle
}

/**
 * Converts a JSONArray to an array of Bundles.
 * @param jsonArray The JSONArray to convert.
 * @return The converted array of Bundles.
 */
fun jsonArrayToBundleList(jsonArray: JSONArray): Array<Bundle?>? {
    val listBundle = ArrayList<Bundle?>()
    val length = jsonArray.length()
    // Only object elements are kept; strings, numbers and nested arrays inside an array are
    // skipped, so ["a",{"b":1}] yields one Bundle.
    for (i in 0 until length) {
        val value = jsonArray.get(i)
        if (value is JSONObject) {
            val newBundle = jsonObjectToBundle(value)
            listBundle.add(newBundle)
        }
    }
    return listBundle.toTypedArray()
}
