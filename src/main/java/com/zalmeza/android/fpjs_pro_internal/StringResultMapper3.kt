package com.zalmeza.android.fpjs_pro_internal

object StringResultMapper3 {

    private val tag = ModeVariant.StringResultName.decodeString()

    /**
     * Maps a probe result to a data result; SDK exceptions are reported as a known failure.
     */
    @JvmStatic
    fun map(a: Result2<String, Throwable>): DataResult<String> {
        return when (a) {
            is ResultSuccess -> DataResult.Success(tag, a.value)
            is ResultFailure -> DataResult.Failure(
                tag,
                null,
                if (a.error is SdkException || a.error.cause is SdkException) ResultUnwrapper.Reason.Known else ResultUnwrapper.Reason.Unknown
            )
        }
    }
}
