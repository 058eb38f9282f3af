/*
 * Turns a nullable Long into a tagged DataResult: 42 becomes Success "42", and null becomes a
 * NullValue failure.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object LongValueWrapper {
    private val tag = StringPools.BufferPool.decodeString()

    @JvmStatic
    fun wrapValue(value: Long?): DataResult<String> {
        return if (value != null) DataResult.Success(tag, value.toString()) else DataResult.Failure(tag, null, FailureReasons.Reason.NullValue)
    }
}
