/*
 * Wraps a map of long values in a successful DataResult under one fixed key; it never produces a
 * failure.
 */
package com.zalmeza.android.fpjs_pro_internal

object LongMapSignalConverter {

    private val key: String =
        ModeVariant.StateSingleton06.key()

    fun convert(value: Map<String, Long>): DataResult<Map<String, Long>> =
        DataResult.Success(
            key,
            value
        )
}
