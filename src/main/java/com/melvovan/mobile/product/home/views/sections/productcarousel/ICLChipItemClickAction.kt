/*
 * Forwards a chip tap to a callback with the stored index and item. Unlike ChipItemClickAction, it
 * changes no selection state.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class ICLChipItemClickAction<T>(
    private val onItemClick: (index: Int, item: T) -> Unit,
    private val i: Int,
    private val item: T
) : () -> Unit {
    override fun invoke() {
        try {
            onItemClick(i, item)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
