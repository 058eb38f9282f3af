/*
 * Acts as the click handler for a selectable chip. It stores the chip's index in
 * selectedIndexState before calling onItemClick, so the new selection is already set when the
 * callback runs. Exceptions are reported rather than rethrown.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import androidx.compose.runtime.MutableIntState

import com.melvovan.aop.plugin.HandleExceptionUtils

private class ICLSelectableChipsSelectAction(
    private val i: Int,
    private val onItemClick: Function2<Int, IHBBaseDashboardItem, Unit>,
    private val item: IHBBaseDashboardItem,
    private val selectedIndexState: MutableIntState,
) : Function0<Unit> {
    override fun invoke() {
        try {
            selectedIndexState.intValue = i
            onItemClick(i, item)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
