package com.zalmeza.android.fpjs_pro_internal

internal object LongResultMapper {
    // Internal counters; their parity gates some paths
    private var initialSeed = 1
    private var readState = 0
    private var callCounter = 1
    private val key: String = ModeVariant.AttributeStore.decodeString()
    private var staticState = 0

    init {
        val seed = initialSeed
        // This is seed + 115 = 116, which is even, so init does not throw.
        val mixed = (seed and 115) + (seed or 115)
        staticState = mixed % 128
        if (mixed % 2 != 0) throw NullPointerException()
    }

    @JvmStatic
    fun toDataResult(navigationBarHeight: Long?): DataResult<String> {
        val start = readState
        // This is readState + 69. readState is never assigned, so next is always 69, which is odd,
        // and the guard passes.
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
            // This is readState + 37, which is 37.
            val updated = (current xor 37) + ((current and 37) shl 1)
            callCounter = updated % 128
            return failure
        }
        return DataResult.Success(
            key = key,
            value = navigationBarHeight.toString(),
        )
    }
}
