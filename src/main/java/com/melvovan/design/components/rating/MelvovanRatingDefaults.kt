package com.melvovan.design.components.rating

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * Shared defaults for the rating component.
 */
internal object MelvovanRatingDefaults {
    /** Star icon size. */
    val StarSize: Dp = 16.dp

    /** Skeleton bar width (full row). */
    val SkeletonWidth: Dp = 120.dp

    /** Skeleton bar height. */
    val SkeletonHeight: Dp = 20.dp

    /** Maximum number of filled stars. */
    private const val MAX_STARS: Int = 5

    /** Minimum value. */
    private const val MIN_VALUE: Float = 0f

    /** Maximum value. */
    private const val MAX_VALUE: Float = 5f

    /**
     * Maps the input value to a number of filled stars in `0..MAX_STARS`.
     * Values outside `[MIN_VALUE, MAX_VALUE]` are clamped.
     */
    fun filledStars(value: Float): Int {
        // Clamping first keeps out-of-range input from yielding more than five stars or a negative
        // count.
        val clamped = value.coerceIn(MIN_VALUE, MAX_VALUE)
        // Rounds half up, so 2.5 gives 3 stars and 2.4 gives 2.
        return clamped.roundToInt().coerceIn(0, MAX_STARS)
    }

    /**
     * Formats a value with one decimal place, clamped to the valid rating range.
     * `4.0` -> `"4.0"`.
     */
    fun formatScore(value: Float): String {
        val clamped = value.coerceIn(MIN_VALUE, MAX_VALUE)
        // Round to one decimal place without locale-dependent formatting.
        val tenths = (clamped * 10f).roundToInt()
        // Integer division and remainder split tenths, e.g. 4.26 -> 43 -> "4.3"; 5.0 -> 50 ->
        // "5.0".
        val whole = tenths / 10
        val remainder = tenths % 10
        return "$whole.$remainder"
    }

    /**
     * Formats a count for the count slot, e.g. `"(1,234)"`.
     * Negative counts are treated as `0`; `0` -> `"(0)"`.
     */
    fun formatCount(count: Int): String {
        val nonNegative = count.coerceAtLeast(0)
        val raw = nonNegative.toString()
        val sb = StringBuilder()
        raw.forEachIndexed { index, char ->
            sb.append(char)
            val remaining = raw.length - index - 1
            // A comma goes in wherever the digits left are a nonzero multiple of three, e.g.
            // 1234567 -> "1,234,567".
            if (remaining > 0 && remaining % 3 == 0) {
                sb.append(',')
            }
        }
        // Separators are always commas, whatever the locale.
        return "($sb)"
    }
}
