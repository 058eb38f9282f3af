/*
 * Click handler that passes the card's data to the item list's subscribe title click method,
 * sending any exception to HandleExceptionUtils instead of the caller.
 */
package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx

internal class SubscribeTvTitleClickAction(
    private val icl: AvailableItemICL,
    private val data: IProductCardInterfaceEx
) : () -> Unit {
    override fun invoke() {
        try {
            icl.subscribeTvTitleClick(data)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
