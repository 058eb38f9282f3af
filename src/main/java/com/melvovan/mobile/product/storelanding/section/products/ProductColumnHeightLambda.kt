/*
 * Size callback that keeps a shared height state at the tallest height reported so far.
 */
package com.melvovan.mobile.product.storelanding.section.products

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

@Suppress("FunctionName")
internal class ProductColumnHeightLambda(
    private val heightState: MutableState<Int>
) : Function1<IntSize, Unit> {
    override fun invoke(size: IntSize) {
        // The value only grows: reports of 120 then 90 leave 120, and a later 150 raises it.
        heightState.value = maxOf(heightState.value, size.height)
    }
}
