/*
 * Sends a GoToMoreOptions action to the action handler when a legacy card's more-options control
 * is tapped. The action carries the product and its list index, without the +1 applied for
 * add-to-cart. Exceptions are reported, not rethrown.
 */
package com.melvovan.mobile.product.plp.compose.views

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.product.plp.compose.actions.Action
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler

internal class ProductLegacyMoreOptionsClick(
    private val handler: ProductListActionHandler,
    private val item: Product,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        try {
            handler.handle(Action.GoToMoreOptions(item, index))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
