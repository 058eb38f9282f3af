package com.zalmeza.android.fpjs_pro_internal

// Wraps an optional number as a string result under a fixed key.
internal object SensorResultFactory {

    /**
     * The label is decoded once when the object initialises and shared by both results.
     */
    private val label = ModeVariant.StreamReader.decodeString()

    @JvmStatic
    fun buildResult(value: Long?): DataResult<String> {
        return if (value != null) {
            DataResult.Success(
                label,
                value.toString()
            )
        } else {
            // A null input becomes a failure carrying NullValue rather than an empty string.
            DataResult.Failure(
                label,
                null,
                ErrorDetails.Reason.NullValue
            )
        }
    }
}
