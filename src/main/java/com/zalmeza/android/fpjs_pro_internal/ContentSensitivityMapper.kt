/*
 * Converts a Boolean Result2 into a DataResult under one decoded tag, and turns a failure's
 * connectivity status into an error reason.
 */
package com.zalmeza.android.fpjs_pro_internal

object ContentSensitivityMapper {
    private val tag: String = ModeVariant.ViewportTracker.decodeString()

    fun toPromise(result: Result2<Boolean, ConnectivityHelper.Status>): DataResult<Boolean> =
        when (result) {
            is Success -> DataResult.Value(tag, result.value)
            is Failure -> DataResult.Error(tag, null,
                when (result.error) {
                    // Online maps to Cached and Offline to Pending; the when has no else branch,
                    // so any new Status constant needs its own branch here.
                    ConnectivityHelper.Status.Online -> DataError.Reason.Cached
                    ConnectivityHelper.Status.Offline -> DataError.Reason.Pending
                })
        }
}
