/*
 * Converts LogItem to and from JSON through one shared Gson instance, passing calls through the
 * New Relic Gson instrumentation wrapper.
 */
package com.melvovan.logger.exts

import com.google.gson.Gson
import com.melvovan.logger.logger.printer.LogItem
import com.newrelic.agent.android.instrumentation.GsonInstrumentation

val gson = Gson()

fun String.toLogItem(): LogItem? =
    try {
        if (gson is Gson) GsonInstrumentation.fromJson(
            gson,
            this,
            LogItem::class.java
        ) else gson.fromJson(
            this,
            LogItem::class.java
        )
    } catch (e: Exception) {
        // Any parse failure, such as malformed JSON, yields null rather than an exception.
        null
    }


fun LogItem.toJson(): String =
    if (gson is Gson) GsonInstrumentation.toJson(gson, this) else gson.toJson(this)
