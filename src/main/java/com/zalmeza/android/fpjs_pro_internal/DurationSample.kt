/*
 * Holds a pair of nullable millisecond values built by the companion factories; elapsed subtracts
 * the current time from the stored end value and yields null if either value is missing.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class DurationSample private constructor(
    private val startMs: Long?,
    private val endMs: Long?,
) {
    companion object {
        /**
         * The end is start plus duration; e.g. start 1,000 and duration 250 give 1,250, and a null
         * argument makes the end null.
         */
        fun create(
            start: Long?,
            duration: Long?,
        ): DurationSample = DurationSample(
            duration,
            if (duration != null && start != null) start + duration else null
        )

        /**
         * Passes the current time as the duration argument of create.
         */
        fun fromStart(startMs: Int?): DurationSample = create(
            startMs?.toLong(),
            TimeProvider.now()
        )

        fun currentTime(): Long? = TimeProvider.now()
    }

    fun elapsed(): Long? {
        val end = endMs ?: return null
        val start = currentTime() ?: return null
        return end - start
    }
}
