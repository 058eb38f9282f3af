/*
 * Wraps an optional timestamp as a string result under one fixed decoded key.
 */
package com.zalmeza.android.fpjs_pro_internal

object TimestampAttribute {
    private val timestampKey = ModeVariant.Timestamp.decodeString()

    @JvmStatic
    fun create(value: Long?): DataResult<String> {
        // A null value yields an Empty result carrying NoValue.
        val timestamp = value ?: return DataResult.Empty(timestampKey, null, ResultError.Unavailable.NoValue)
        return DataResult.Value(timestampKey, timestamp.toString())
    }
}
