package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro_internal.DataError.ErrorState

internal object ResultMapper {
    private val name = SignalKey.ConnectivityFlag.keyName()

    /**
     * An Ok value becomes a signal value under the connectivity flag key; an Err becomes an error
     * with no value.
     */
    fun toDataResult(result: Result<Boolean, ConnectivityHelper.PermissionDenied>): DataResult<Boolean> = when (result) {
        is Ok -> {
            DataResult.Value(name = name, value = result.value)
        }
        is Err -> {
            // A Granted error means no permission problem, so it maps to an empty result instead
            // of a denial.
            val errorState = when(result.error) {
                ConnectivityHelper.PermissionDenied.Denied -> ErrorState.Denied
                ConnectivityHelper.PermissionDenied.Granted -> ErrorState.Empty
            }
            DataResult.Error(name, null, errorState)
        }
    }
}
