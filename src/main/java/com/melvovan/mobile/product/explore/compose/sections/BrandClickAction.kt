/*
 * Brand tile click callback: it marks this tile's index as selected in the shared state, then
 * passes the same index to onBrandClick.
 */
package com.melvovan.mobile.product.explore.compose.sections

import androidx.compose.runtime.MutableIntState

internal class BrandClickAction(
    private val index: Int,
    private val onBrandClick: (Int) -> Unit,
    private val selectedIndex: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        selectedIndex.intValue = index
        onBrandClick(index)
    }

}
