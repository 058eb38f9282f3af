/*
 * A size callback that writes measured heights into an optional shared MutableState, so the stored
 * value never shrinks across calls.
 */
package com.melvovan.mobile.product.plp.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

internal class ProductVerticalGridHeightListener(
    private val gridState: MutableState<Int>?,
) : (IntSize) -> Unit {

    // Keeps the largest height measured so far.
    override fun invoke(value: IntSize) {
        // A null state or an unchanged height leaves nothing to write.
        if (gridState == null || gridState.value == value.height) {
            return
        }
        gridState.value = maxOf(gridState.value, value.height)
    }
}
