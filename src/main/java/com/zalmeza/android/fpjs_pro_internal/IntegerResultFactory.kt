/*
 * Maps a nullable Int to a DataResult under the IntegerValue signal: a value gives Success, and
 * null gives an Unavailable failure.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object IntegerResultFactory {
    private val signalName: String = SignalNames.IntegerValue.key()

    @JvmStatic
    fun toResult(value: Int?): DataResult<Int> {
        return if (value != null) {
            DataResult.Success(signalName, value)
        } else {
            DataResult.Failure(signalName, null, ResultError.Reason.Unavailable)
        }
    }
}
