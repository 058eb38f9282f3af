/*
 * Iterates a JSONArray lazily as JSONObjects; a non-object element throws ClassCastException when
 * reached.
 */
package com.zendevia.utility.json

import org.json.JSONArray
import org.json.JSONObject

internal fun JSONArray.iterator(): Iterator<JSONObject> =
    (0 until length()).asSequence().map { idx -> get(idx) as JSONObject }.iterator()

internal const val NULL = "null"
