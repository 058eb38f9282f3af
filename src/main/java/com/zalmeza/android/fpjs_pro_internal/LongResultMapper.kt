/*
 * Turns a nullable Long into one of two result wrappers, each keyed by a name decoded once when
 * the object initializes: toSignal builds a Signal and toDataResult builds a DataResult. A present
 * value travels as its decimal string. Null becomes an error entry whose value is null. Both
 * methods also advance private counters that the object holds and every caller shares.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object LongResultMapper {
    private var callStep = 0
    private var callState = 1
    private var initSeed = 1
    private val fieldId: String = StringTable.LongSignalName.decodeString()
    private var initState = 0

    init {
        val seed = initSeed
        // (a xor b) + ((a and b) shl 1) equals a + b, so with initSeed 1 this gives 1 + 39 = 40,
        // an even number.
        val mixed = (seed xor 0x27) + ((seed and 0x27) shl 1)
        initState = mixed % 128
        if (mixed % 2 != 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun toSignal(longValue: Long?): Signal<String> {
        val next = callState + 93
        callStep = next % 128
        if (next % 2 != 0) {
            74 / 0
        }
        // Null is reported as an error with the Fallback reason rather than as a value, so callers
        // still get a Signal named by fieldId.
        if (longValue == null) {
            val error: Signal<String> = Signal.Error(fieldId, null, ErrorFactory.Reason.Fallback)
            val step = callState + 35
            callStep = step % 128
            return error
        }
        val value: Signal<String> = Signal.Value(fieldId, longValue.toString())
        val step = callStep
        val mixed = (step and 0x19) + (step or 0x19)
        callState = mixed % 128
        return value
    }

    // Internal counters; their parity gates some paths
    private var initialSeed = 1
    private var readState = 0
    private var callCounter = 1
    private val key: String = ModeVariant.AttributeStore.decodeString()
    private var staticState = 0

    init {
        val seed = initialSeed
        val mixed = (seed and 115) + (seed or 115)
        staticState = mixed % 128
        if (mixed % 2 != 0) throw NullPointerException()
    }

    @JvmStatic
    fun toDataResult(navigationBarHeight: Long?): DataResult<String> {
        val start = readState
        // This sums readState and 69. Nothing here assigns readState, so it stays 0, next is 69
        // and callCounter becomes 69.
        val next = (start xor 69) + ((start and 69) shl 1)
        callCounter = next % 128
        if (next % 2 == 0) throw NullPointerException()
        if (navigationBarHeight == null) {
            val failure = DataResult.Failure(
                key = key,
                value = null,
                error = DataError.Kind.NotAvailable,
            )
            val current = readState
            val updated = (current xor 37) + ((current and 37) shl 1)
            callCounter = updated % 128
            return failure
        }
        // A present height is carried as its decimal text, with no error kind; for example 1080L
        // becomes "1080".
        return DataResult.Success(
            key = key,
            value = navigationBarHeight.toString(),
        )
    }
}
