/*
 * Handles a tap on a chip by recording its index as the selected one and then passing its item to
 * the caller's callback, so the callback already sees the new selection.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import androidx.compose.runtime.MutableIntState
import com.melvovan.aop.plugin.HandleExceptionUtils

internal class ChipItemClickAction<T>(
    private val index: Int,
    private val onItemClickAction: (data: T) -> Unit,
    private val item: T,
    private val selectIndexState: MutableIntState
) : () -> Unit {
    override fun invoke() {
        try {
            selectIndexState.intValue = index
            onItemClickAction.invoke(item)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
