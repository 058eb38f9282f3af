package com.zalmeza.android.fpjs_pro_internal

internal object StringResultMapper {
    // Internal counters; the parity of one of them gates the success path
    private var toggle = 0
    private var initialSeed = 1
    private var callCounter = 1
    private val key: String = ModeVariant.SingletonSlot46.decodeString()
    private var staticState = 0

    init {
        val seed = initialSeed
        // This is seed + 97, so staticState is 98.
        val mixed = (seed xor 97) + ((seed and 97) shl 1)
        staticState = mixed % 128
    }

    @JvmStatic
    fun toDataResult(result: Result2<String, Throwable>): DataResult<String> {
        val start = toggle
        // This is toggle + 83, kept in 0..127.
        val next = (start and 83) + (start or 83)
        callCounter = next % 128
        return when (result) {
            is Success -> {
                val data = DataResult.Success(
                    key = key,
                    value = result.value,
                )
                val current = callCounter
                // This is callCounter + 39. Taking % 128 keeps parity, so updated has the same
                // parity as toggle + 122, which is the parity of toggle. toggle starts at 0 and
                // only changes here, so it stays even and the throw below is never reached from
                // these start values. Example: toggle 0 gives 83, then 122.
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
