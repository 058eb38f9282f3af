/*
 * Click handler that opens the product detail screen for one shared-cart item. It passes the
 * item's tracking params and a product body with quantity 1.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.prepay.carticl.domain.CartUtils
import com.melvovan.mobile.prepay.carticl.domain.getItemParam
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState

private class ItemDetailClick(
    private val context: Context,
    private val item: LineItemViewState,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        try {
            // The index is zero-based, but both the item params and the product body receive index
            // plus one. For example, the first row (index 0) is sent as position 1.
            CartUtils.goToProductDetail(
                context,
                "SharedCart",
                item.getItemParam(index.inc(), "SharedCart"),
                AddToCartRequestBody.Product(
                    pid = item.pid,
                    qty = 1,
                    index = index.inc().toLong(),
                )
            )
        } catch (e: Exception) {
            // Navigation failures are reported to the exception handler under the Checkout module
            // and are not rethrown.
            HandleExceptionUtils.handleException(
                methodName = "invoke",
                exception = e,
                moduleName = "Checkout"
            )
        }
    }
}
