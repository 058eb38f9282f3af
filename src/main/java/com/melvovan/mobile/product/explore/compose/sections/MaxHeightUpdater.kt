/*
 * Size callback that keeps the shared height at the largest height reported so far: reports of 300
 * and then 250 leave 300.
 */
package com.melvovan.mobile.product.explore.compose.sections

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize

internal class MaxHeightUpdater(private val height: MutableIntState) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        if (height.intValue < size.height) {
            height.intValue = size.height
        }
    }

}
