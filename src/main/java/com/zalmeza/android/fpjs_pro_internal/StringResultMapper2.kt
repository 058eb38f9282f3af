/*
 * Maps a string result to DataResult under a fixed tag. For failures, it separates SDK-originated
 * errors from all others.
 */
package com.zalmeza.android.fpjs_pro_internal

object StringResultMapper2 {

    private val stringResultTag = EncodedString.ModeStateOffset.decodeString()

    @JvmStatic
    fun Result2<String, Throwable>.toStringResult(): DataResult<String> {
        return when (this) {
            is Success -> DataResult.Success(stringResultTag,value)
            is Failure -> {
                DataResult.Failure(
                    stringResultTag,
                    null,
                    if (error is SdkException || error.cause is SdkException) {
                        SignalError.Type.Sdk
                    } else {
                        SignalError.Type.Generic
                    }
                )
            }
        }
    }
}
