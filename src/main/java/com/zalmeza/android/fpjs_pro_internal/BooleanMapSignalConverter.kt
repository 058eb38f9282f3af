/*
 * Wraps a collected boolean map, or the error raised while collecting it, in a DataResult tagged
 * with one fixed key.
 */
package com.zalmeza.android.fpjs_pro_internal

/**
 * Converts a collected map of boolean values into a [DataResult].
 */
object BooleanMapSignalConverter {

    private val key: String =
        ModeVariant.StateSingleton08.key()

    fun convert(
        resultWrapper: Result2<Map<String, Boolean>, Throwable>
    ): DataResult<Map<String, Boolean>?> = when (resultWrapper) {
        is Ok -> {
            DataResult.Success(
                key,
                resultWrapper.value
            )
        }
        is Err -> {
            val exception = resultWrapper.error
            // SdkException counts as an SDK error when thrown directly or as the direct cause;
            // anything nested deeper is Other.
            val errorType = when {
                exception is SdkException -> ErrorReason.Type.Sdk
                exception.cause is SdkException -> ErrorReason.Type.Sdk
                else -> ErrorReason.Type.Other
            }

            // The failure carries null data and keeps only the error type, not the exception.
            DataResult.Failure(
                key,
                null,
                errorType
            )
        }
    }
}
