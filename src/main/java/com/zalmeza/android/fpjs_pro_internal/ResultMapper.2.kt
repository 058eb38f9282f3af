package com.zalmeza.android.fpjs_pro_internal

object ResultMapper {

    // Control-flow state counters
    private var sequenceCounter = 0
    private var stateSeed = 1
    private var stateIndex = 1

    private val key: String = DefaultKeyVariant.Provider.decodeString()

    private var initState = 0

    init {
        val start = stateIndex + 91
        initState = start % 128
        if (start % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    @JvmStatic
    fun toDataResult(a: Result2<SingletonBase, Throwable>): Signal<Int> {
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
                    val next = (stateSeed xor 0xf) + ((stateSeed and 0xf) shl 1)
                    sequenceCounter = next % 128
                }
            } else {
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
