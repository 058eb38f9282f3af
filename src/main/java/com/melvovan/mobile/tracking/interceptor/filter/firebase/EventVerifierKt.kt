/*
 * Bundle helpers called by BaseFirebaseVerifier: one reports which required keys are missing, one
 * deletes keys outside an allowed set, and one shortens String values. Each one works on a single
 * Bundle, so nested item Bundles must be passed one at a time. Each catches its own exceptions and
 * logs them through HandleExceptionUtils. Only checkMissedKey uses eventName.
 */
@file:JvmName("EventVerifierKt")

package com.melvovan.mobile.tracking.interceptor.filter.firebase

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

/**
 * Returns the keys of target that params lacks, in the iteration order of target, and logs them
 * with eventName as an EVENT_EXCEPTION analytics event. It returns an empty list, with no event,
 * when nothing is missing, and null if an exception occurs. For example, with target {currency,
 * value} and params {currency}, it logs and returns ["value"].
 */
fun checkMissedKey(eventName: String, params: Bundle, target: Set<String>): List<String>? =
    try {
        val filteredList = target.filter { !params.keySet().contains(it) }
        if (filteredList.isNotEmpty()) {
            // The missing keys are filtered a second time here; apply logs the list and then
            // returns it as the function's result.
            target
                .filter { !params.keySet().contains(it) }
                .apply {
                    AnalyticsUtil.getInstance()
                        .logNewRelicEvent(
                            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.EVENT_EXCEPTION)
                                .withBundle(
                                    Bundle().apply {
                                        putString("key_event_missed_event_mame", eventName)
                                        putStringArray("key_event_missed_key_list", toTypedArray())
                                    },
                                )
                                .build(),
                        )
                }
        } else {
            emptyList()
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("checkMissedKey", e, "Tracking")
        null
    }

fun removeUnusedKey(eventName: String, params: Bundle, target: Set<String>) {
    try {
        // filter copies the matching keys into a new list before any remove runs, so the Bundle's
        // key set is not changed while it is being filtered. A key that target lacks is removed
        // whatever its value type.
        params.keySet().filter { !target.contains(it) }.forEach { params.remove(it) }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("removeUnusedKey", e, "Tracking")
    }
}

fun trimMaxLengthOfBundleParams(eventName: String, params: Bundle, maxLen: Int = 100) {
    try {
        for (key in params.keySet()) {
            // Only String values are rewritten; a string no longer than maxLen is put back
            // unchanged, and a 120-character one with maxLen 100 keeps its first 100 characters. A
            // negative maxLen makes substring throw, which the catch below logs.
            when (val value = params[key]) {
                is String ->
                    params.putString(key, (value.substring(0, value.length.coerceAtMost(maxLen))))
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trimMaxLengthOfBundleParams", e, "Tracking")
    }
}
