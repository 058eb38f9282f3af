/*
 * Wraps a quantity change for one list position as a no-argument function: invoke passes the
 * stored position and card to the controller's changeQuantity, and any exception goes to the
 * shared handler.
 */
package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx

internal class ChangeQuantityAction(
    private val icl: AvailableItemICL,
    private val position: Int,
    private val card: IProductCardInterfaceEx
) : () -> Unit {
    override fun invoke() {
        try {
            icl.changeQuantity(position, card)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
