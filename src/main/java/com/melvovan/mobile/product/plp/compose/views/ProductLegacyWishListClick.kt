/*
 * Sends a ClickAddToWishList action to the action handler when the wish list control is tapped.
 * The action carries the legacy card's product and its list index, unadjusted. Exceptions go to
 * the shared reporter.
 */
package com.melvovan.mobile.product.plp.compose.views

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.product.plp.compose.actions.Action
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler

internal class ProductLegacyWishListClick(
    private val handler: ProductListActionHandler,
    private val item: Product,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        try {
            handler.handle(Action.ClickAddToWishList(item, index))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
