/*
 * Keeps the tallest height measured so far in shared state, so the stored value only grows.
 */
package com.melvovan.mobile.prepay.carticl.view.saveforlater

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize

internal class MaxHeightMeasureAction(
    private val maxHeight: MutableIntState,
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        val measuredHeight = size.height
        if (measuredHeight != maxHeight.intValue) {
            // With 120 stored, a measurement of 100 keeps 120, and 150 stores 150.
            maxHeight.intValue = maxOf(measuredHeight, maxHeight.intValue)
        }
    }
}
