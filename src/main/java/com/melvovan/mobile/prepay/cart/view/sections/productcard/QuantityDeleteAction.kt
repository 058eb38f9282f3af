package com.melvovan.mobile.prepay.cart.view.sections.productcard

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx

/**
 * Quantity callback that deletes the given product card; p1 is forwarded unchanged.
 */
internal class QuantityDeleteAction(private val productCartItem: ProductCartItem, private val productCard: IProductCardInterfaceEx) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        try {
            // Errors from the delete call are logged, not rethrown, so the UI callback never
            // crashes.
            productCartItem.delete(p1, productCard)
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("invoke", exception)
        }
    }
}
