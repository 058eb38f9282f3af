/*
 * Maps two kinds of Result2 into signal results: a connectivity flag into a DataResult under the
 * flag's key name, and a SingletonBase result into a Signal holding its resolved index. The second
 * mapping also steps counters that are kept in the object across calls, and it throws when a
 * counter has an unexpected parity.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro_internal.DataError.ErrorState

internal object ResultMapper {
    private val name = SignalKey.ConnectivityFlag.keyName()

    fun toDataResult(result: Result2<Boolean, ConnectivityHelper.PermissionDenied>): DataResult<Boolean> = when (result) {
        is Ok -> {
            DataResult.Value(name = name, value = result.value)
        }
        is Err -> {
            // A Granted error is reported as Empty rather than Denied, and neither error case
            // carries a throwable.
            val errorState = when(result.error) {
                ConnectivityHelper.PermissionDenied.Denied -> ErrorState.Denied
                ConnectivityHelper.PermissionDenied.Granted -> ErrorState.Empty
            }
            DataResult.Error(name, null, errorState)
        }
    }

    // Control-flow state counters
    private var sequenceCounter = 0
    private var stateSeed = 1
    private var stateIndex = 1

    private val key: String = DefaultKeyVariant.Provider.decodeString()

    private var initState = 0

    init {
        // With stateIndex at 1 this gives 92, which is even, so initialization completes with
        // initState set to 92.
        val start = stateIndex + 91
        initState = start % 128
        if (start % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    @JvmStatic
    fun toDataResult(a: Result2<SingletonBase, Throwable>): Signal<Int> {
        // This equals sequenceCounter plus 13, so starting from 0 it gives 13, which is odd and
        // passes the check.
        val start = (sequenceCounter xor 0xd) + ((sequenceCounter and 0xd) shl 1)
        stateSeed = start % 128
        if (start % 2 == 0) {
            throw NullPointerException()
        }
        return if (a is ResultSuccess) {
            Signal.Success(
                key = key,
                value = StateIndexer.resolveIndex(a.value)
            ).also {
                // This adds 27 to stateSeed, so 13 becomes 40, which is even and becomes the next
                // counter.
                val next = (stateSeed xor 0x1b) + ((stateSeed and 0x1b) shl 1)
                sequenceCounter = next % 128
                if (next % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
        } else {
            if (a is ResultFailure) {
                Signal.Error(
                    key = key,
                    throwable = null,
                    seedType = ErrorKinds.PivotSeed.Fallback
                ).also {
                    // Adding 15 to an odd stateSeed gives an even counter, which the next call's
                    // plus 13 turns odd again.
                    val next = (stateSeed xor 0xf) + ((stateSeed and 0xf) shl 1)
                    sequenceCounter = next % 128
                }
            } else {
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
