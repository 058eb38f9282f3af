/*
 * Derives a card height from a width using integer ratios; the default is the linear 600/1029
 * ratio.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.promobanner

import com.melvovan.aop.plugin.HandleExceptionUtils

const val LINEAR_RATIO_NUMERATOR = 600
const val LINEAR_RATIO_DENOMINATOR = 1029
const val GRID_RATIO_NUMERATOR = 3
const val GRID_RATIO_DENOMINATOR = 5

fun calculateRatioHeight(
    value: Int,
    numerator: Int = LINEAR_RATIO_NUMERATOR,
    denominator: Int = LINEAR_RATIO_DENOMINATOR
): Int {
    return try {
        // Multiplying before dividing keeps precision: 1000 * 600 / 1029 gives 583. A zero
        // denominator throws, and the function then returns 0.
        value * numerator / denominator
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("calculateRatioHeight", e)
        0
    }
}
