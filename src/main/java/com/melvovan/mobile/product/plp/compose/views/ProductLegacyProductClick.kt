/*
 * Reports a tap on a legacy product card to the action handler as a ProductClick. The action
 * carries the product and its list index, unchanged by the +1 used for add-to-cart. Exceptions are
 * reported instead of rethrown.
 */
package com.melvovan.mobile.product.plp.compose.views

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.product.plp.compose.actions.Action
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler

internal class ProductLegacyProductClick(
    private val handler: ProductListActionHandler,
    private val item: Product,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        try {
            handler.handle(Action.ProductClick(item, index))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
