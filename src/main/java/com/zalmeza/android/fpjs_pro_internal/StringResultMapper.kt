package com.zalmeza.android.fpjs_pro_internal

/**
 * Turns a string result into a signal under one fixed signal name.
 */
internal object StringResultMapper {
    private var callStep = 1
    private var initSeed = 1
    private var callState = 0
    private val signalName: String = StringTable.StringSignalName.decodeString()
    private var initState = 0

    init {
        val seed = initSeed
        // Initial seed 1 plus 0x4f gives 80, which is even, so this check does not throw at load.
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
                // Success keeps the string as the signal value.
                Signal.Value(signalName, result.deviceInfo)
            }
            is Failure -> {
                // Any failure becomes an error signal with the Fallback reason; the throwable
                // itself is dropped.
                val signal: Signal<String> = Signal.Error(signalName, null, ErrorFactory.Reason.Fallback)
                val step = callStep
                val next = (step xor 0xd) + ((step and 0xd) shl 1)
                callState = next % 128
                if (next % 2 != 0) {
                    28 / 0
                }
                signal
            }
        }
    }
}
