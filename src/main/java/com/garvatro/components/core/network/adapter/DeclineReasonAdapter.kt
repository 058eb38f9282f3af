/*
 * Moshi adapter that maps decline reasons to and from their string value; any string that matches
 * no entry decodes as TryAgain rather than failing.
 */
package com.garvatro.components.core.network.adapter

import com.garvatro.components.core.network.model.response.DeclineReason
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal class DeclineReasonAdapter {
    @FromJson
    fun fromJson(value: String): DeclineReason =
        DeclineReason.entries.firstOrNull { it.value == value } ?: DeclineReason.TryAgain

    @ToJson
    fun toJson(reason: DeclineReason): String = reason.value
}
