/*
 * Wraps a nullable Long in a DataResult under one decoded key: its decimal text when present, a
 * generic error when null.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object ResultFactory {
    private val TAB = Keys.LongStringKey.decodeString()

    @JvmStatic
    fun toResult(value: Long?): DataResult<String> =
        when (value != null) {
            true -> DataResult.Success(TAB, value.toString())
            false -> DataResult.Error(TAB, null, ErrorTypes.ErrorCode.Generic)
        }
}
