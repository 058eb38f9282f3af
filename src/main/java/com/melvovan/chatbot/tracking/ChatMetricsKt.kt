@file:JvmName("ChatMetricsKt")

package com.melvovan.chatbot.tracking

/** Drops null values and empty strings so an event carries only the fields that are set. */
internal fun Map<String, Any?>.withoutEmptyValues(): Map<String, Any> =
    filterValues { value -> value != null && (value !is String || value.isNotEmpty()) }
        .mapValues { (_, value) -> value as Any }
