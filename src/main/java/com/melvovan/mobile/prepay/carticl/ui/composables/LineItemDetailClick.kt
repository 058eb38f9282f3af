/*
 * Click handler that opens the product detail screen for a shared-cart line item. Its product body
 * also carries the item's post-discount list price.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.prepay.carticl.domain.CartUtils
import com.melvovan.mobile.prepay.carticl.domain.getItemParam
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState

private class LineItemDetailClick(
    private val context: Context,
    private val lineItem: LineItemViewState,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        try {
            // The position sent is index plus one in both places, so index 2 is sent as 3. The
            // quantity is fixed at 1 whatever prodQty holds.
            CartUtils.goToProductDetail(
                context,
                "SharedCart",
                lineItem.getItemParam(index.inc(), "SharedCart"),
                AddToCartRequestBody.Product(
                    pid = lineItem.pid,
                    qty = 1,
                    index = index.inc().toLong(),
                    price = lineItem.listPricePostDiscount,
                ))
        } catch (e: Exception) {
            // Failures are reported under the Checkout module and are not rethrown, so the click
            // simply has no effect.
            HandleExceptionUtils.handleException(
                methodName = "invoke",
                exception = e,
                moduleName = "Checkout"
            )
        }
    }
}
