/*
 * Wraps a string in a DataResult under a fixed key, or fails with EmptyValue.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object NonBlankStringChecker {
    private val key = SignalKeys.StringValue.name()

    @JvmStatic
    fun checkNonBlank(value: String?): DataResult<String> {
        // Only null or zero-length input fails; whitespace such as " " succeeds.
        return if (value.isNullOrEmpty()) {
            DataResult.Failure(key, null, DataError.Unavailable.EmptyValue)
        } else {
            DataResult.Success(key, value)
        }
    }
}
