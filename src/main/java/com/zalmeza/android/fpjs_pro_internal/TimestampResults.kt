/*
 * Wraps a nullable Long as a DataResult of its decimal text, so 42 yields Success carrying "42".
 */
package com.zalmeza.android.fpjs_pro_internal

internal object TimestampResults {

    private val timestampTypeName = ModeVariant.Timestamp.decodeString()

    fun describe(p: Long?): DataResult<String> {
        if (p == null) {
            // Null yields an Error whose code() is -1.
            return DataResult.Error(timestampTypeName, null, ModeCode.Pivot.Default)
        }
        return DataResult.Success(timestampTypeName, p.toString())
    }
}
