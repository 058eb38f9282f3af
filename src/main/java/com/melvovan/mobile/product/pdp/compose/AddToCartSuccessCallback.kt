/*
 * Completion handler for one add-to-cart request. It removes the product id from the shared
 * in-progress set, then runs callBack, sendATCEvents and sendATCEventsTotal in that order.
 */
package com.melvovan.mobile.product.pdp.compose

import androidx.compose.runtime.MutableState

import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.aop.plugin.HandleExceptionUtils

internal class AddToCartSuccessCallback(
    private val product: ProductCardV5Data,
    private val callBack: () -> Unit,
    private val compose: IntermediaryPageCompose,
    private val addingToCartSetState: MutableState<Set<String>>,
) : Function0<Unit> {
    override fun invoke() {
        try {
            val currentSet = addingToCartSet(addingToCartSetState)
            val productId = product.productId
            // Uses the same empty-string fallback as AddToCartClickAction, so it removes the entry
            // that was added.
            setAddingToCartSet(addingToCartSetState, currentSet - (productId ?: ""))
            callBack()
            compose.sendATCEvents()
            compose.sendATCEventsTotal()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
