/*
 * Writes tracking events to the Timber log as JSON between fixed start and end markers. The Bundle
 * variant first flattens its Bundle into a map through getMap. Failures are logged or passed to
 * the exception handler, never thrown.
 */
package com.melvovan.mobile.tracking.utils

import android.os.Bundle
import com.google.gson.Gson
import com.melvovan.aop.plugin.HandleExceptionUtils
import timber.log.Timber

fun printEvent(eventName: String?, pair: Pair<String, Bundle?>?) {
    try {
        // The pair's first element is ignored. A null pair or Bundle gives an empty map, logged as
        // {}. getMap returns null only after an exception, and the !! then throws into the catch
        // below.
        printEvent(eventName, getMap(pair?.second)!!)
    } catch (t: Throwable) {
        try {
            Timber.i(t)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("printEvent", e, "Tracking")
        }
    }
}

fun printEvent(eventName: String?, map: Map<String, Any?>) {
    try {
        try {
            val json = Gson().toJson(map)
            Timber.i("###event_track_log_start###$eventName###$json###event_track_log_end###")
        } catch (t: Throwable) {
            Timber.i(t)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("printEvent", e, "Tracking")
    }
}

@Suppress("DEPRECATION")
private fun getMap(params: Bundle?): Map<String, Any?>? {
    try {
        val map = mutableMapOf<String, Any?>()
        params?.keySet()?.forEach { key ->
            if (key == "items") {
                val list = mutableListOf<Any?>()

                params.getParcelableArray(key)?.forEach { param ->
                    val bundle = mutableMapOf<String, Any?>()
                    (param as? Bundle)?.keySet()?.forEach { subKey ->
                        bundle[subKey] = param.get(subKey)
                    }
                    list += bundle
                }
                map[key] = list
            } else {
                map[key] = params.get(key)
            }
        }
        return map
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getMap", e, "Tracking")
        return null
    }
}
