/*
 * Converts a Result2 holding a map of Long arrays, or a Throwable, into a DataResult under one
 * decoded key. Failures become error results with no payload.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object MapResultConverter {
    private val TAB: String = Keys.LongArrayMapKey.decodeString()

    @JvmStatic
    fun convert(in2: Result2<Map<String, Array<Long>>, Throwable>): DataResult<Map<String, Array<Long>>> {
        return when (in2) {
            is Success -> {
                val x: Map<String, Array<Long>> = in2.value
                DataResult.Success(TAB, x)
            }
            is Failure -> {
                val error = in2.error
                // Only the error and its direct cause are checked, so an SdkException nested
                // deeper becomes Generic.
                val u4 = if (error is SdkException ||
                    error.cause is SdkException) {
                    ErrorTypes.ErrorCode.Network
                } else {
                    ErrorTypes.ErrorCode.Generic
                }
                DataResult.Error(TAB, null, u4)
            }
        }
    }

}
