/*
 * Click handler that asks the item's callback to move the product to the wishlist by its pid; a
 * null pid does nothing, and exceptions go to HandleExceptionUtils.
 */
package com.melvovan.mobile.prepay.cart.view.sections.productcard

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx

internal class MoveToWishlistAction(
    private val productCard: IProductCardInterfaceEx,
    private val productCartItem: ProductCartItem,
) : Function0<Unit> {
    override fun invoke() {
        try {
            with(productCard.productPid) { if (this != null) productCartItem.callback.moveToWishList(this) }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("invoke", exception)
        }
    }
}
