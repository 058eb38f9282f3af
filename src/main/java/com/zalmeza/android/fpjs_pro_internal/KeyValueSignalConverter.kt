/*
 * Turns a collected list of key-value pairs into a string map under one fixed key; any error
 * becomes a failure with type Other.
 */
package com.zalmeza.android.fpjs_pro_internal

object KeyValueSignalConverter {

    private val key: String =
        ModeVariant.StringMapSingleton.key()

    fun convert(resultWrapper: Result2<List<KeyValuePair2>, Throwable>): DataResult<Map<String, String>?> = when (resultWrapper) {
        is Ok -> {
            DataResult.Success(
                key,
                resultWrapper
                    .value
                    .associate {
                        // If keys repeat, associate keeps the value from the last pair.
                        it.key to it.value
                    })
        }
        is Err -> {
            DataResult.Failure(
                key,
                null,
                ErrorReason.Type.Other
            )
        }
    }
}
