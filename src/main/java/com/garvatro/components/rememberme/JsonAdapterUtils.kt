package com.garvatro.components.rememberme

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/**
 * Internal utility object for creating JsonAdapters using Java Class.
 */
internal object JsonAdapterUtils {
    /**
     * Passes no qualifier annotations, so Moshi returns the plain adapter for the type.
     */
    fun <T> createJsonAdapter(moshi: Moshi, type: Class<T>, tag: String): JsonAdapter<T> {
        return moshi.adapter(type, emptySet(), tag)
    }
}
