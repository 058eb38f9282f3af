/*
 * Maps a Result2 holding a String to either a Signal or a DataResult, each keyed by a name decoded
 * once when the object initializes. Success carries the string through. Failure becomes an error
 * entry with a null value, and its Throwable is dropped. Each method updates its own set of
 * private counters on every call.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object StringResultMapper {
    private var callStep = 1
    private var initSeed = 1
    private var callState = 0
    private val signalName: String = StringTable.StringSignalName.decodeString()
    private var initState = 0

    init {
        val seed = initSeed
        val mixed = (seed and 0x4f) + (seed or 0x4f)
        initState = mixed % 128
        if (mixed % 2 != 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun mapResult(result: Result2<String, Throwable>): Signal<String> {
        val start = callState
        val mixed = (start and 0x23) + (start or 0x23)
        callStep = mixed % 128
        return when (result) {
            is Success -> {
                Signal.Value(signalName, result.deviceInfo)
            }
            is Failure -> {
                val signal: Signal<String> = Signal.Error(signalName, null, ErrorFactory.Reason.Fallback)
                val step = callStep
                val next = (step xor 0xd) + ((step and 0xd) shl 1)
                // callState starts at 0 and each failed call adds 35 and then 13, that is 48 mod
                // 128. It therefore stays even: 48, 96, 16 and so on.
                callState = next % 128
                if (next % 2 != 0) {
                    28 / 0
                }
                signal
            }
        }
    }

    // Internal counters; the parity of one of them gates the success path
    private var toggle = 0
    private var initialSeed = 1
    private var callCounter = 1
    private val key: String = ModeVariant.SingletonSlot46.decodeString()
    private var staticState = 0

    init {
        val seed = initialSeed
        val mixed = (seed xor 97) + ((seed and 97) shl 1)
        staticState = mixed % 128
    }

    @JvmStatic
    fun toDataResult(result: Result2<String, Throwable>): DataResult<String> {
        // toggle starts at 0, and each Success call sets it to (toggle + 83 + 39) mod 128, giving
        // 0 → 122 → 116, so it stays even.
        val start = toggle
        val next = (start and 83) + (start or 83)
        callCounter = next % 128
        return when (result) {
            is Success -> {
                val data = DataResult.Success(
                    key = key,
                    value = result.value,
                )
                val current = callCounter
                val updated = ((current or 39) shl 1) - (current xor 39)
                toggle = updated % 128
                if (updated % 2 != 0) throw NullPointerException()
                data
            }

            is Failure -> DataResult.Failure(
                key = key,
                value = null,
                error = DataError.Kind.NotAvailable,
            )
        }
    }
}
