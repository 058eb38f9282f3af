/*
 * Handles a filter tap by setting filterVisible from the product list's load state, and tracks the
 * tap only when filtering opens.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.runtime.MutableState
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.network.ViewState
import com.melvovan.mobile.product.plp.compose.ProductListViewModel
import com.melvovan.mobile.product.plp.tracking.PlpTracker

private class FilterToggleAction(
    private val productListViewModel: ProductListViewModel,
    private val filterVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        try {
            // While plpListState is ViewState.Loading the flag is set to false even if it was
            // true; in any other state it becomes true.
            val isLoading = productListViewModel.plpListState.value == ViewState.Loading
            filterVisible.value = !isLoading

            // Reads the flag that was just written, so a tap during loading is not tracked.
            if (filterVisible.value) {
                PlpTracker.trackFilterClick()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
