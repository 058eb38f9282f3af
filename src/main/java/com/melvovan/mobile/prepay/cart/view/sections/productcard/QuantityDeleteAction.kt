/*
 * Wraps ProductCartItem.delete as an (Int) -> Unit for places that expect a quantity callback; any
 * exception from delete is caught and passed to HandleExceptionUtils with the tag "invoke" instead
 * of reaching the caller.
 */
package com.melvovan.mobile.prepay.cart.view.sections.productcard

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx

/**
 * Quantity callback that deletes the given product card; targetQuantity is forwarded unchanged.
 */
internal class QuantityDeleteAction(private val productCartItem: ProductCartItem, private val productCard: IProductCardInterfaceEx) : Function1<Int, Unit> {
    override fun invoke(targetQuantity: Int) {
        try {
            productCartItem.delete(targetQuantity, productCard)
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("invoke", exception)
        }
    }
}
