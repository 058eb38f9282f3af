/*
 * Converts a Result2 holding a list of TimedNameHolder entries, or a ResponseState failure, into a
 * DataResult tagged with one decoded key. Each entry becomes a four-entry map, and each failure
 * state picks one error code.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object ListResultConverter {
    private val TAB = Keys.EntryListKey.decodeString()

    @JvmStatic
    fun convert(in2: Result2<List<TimedNameHolder>, ResponseState>): DataResult<List<Map<String, Any>>> = when (in2) {
        is Success -> DataResult.Success(TAB, in2.value.map { x ->
            mapOf(
                Keys.SequenceKey.decodeString() to x.names(),
                Keys.StartTimeKey.decodeString() to x.startTime(),
                Keys.TypeKey.decodeString() to x.label(),
                Keys.TimestampKey.decodeString() to x.duration()
            )
        })
        is Failure -> DataResult.Error(TAB, null, when (in2.error) {
            // The when has no else branch, so every ResponseState must be listed here.
            ResponseState.Pending -> ErrorTypes.ErrorCode.Network
            ResponseState.Idle -> ErrorTypes.ErrorCode.NotReady
            ResponseState.Unknown -> ErrorTypes.ErrorCode.Unknown
            ResponseState.Loaded -> ErrorTypes.ErrorCode.Generic
        })
    }
}
