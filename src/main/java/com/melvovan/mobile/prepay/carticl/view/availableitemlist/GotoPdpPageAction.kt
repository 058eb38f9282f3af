/*
 * Click handler that asks the item list callback to open the product page for the card's pid.
 */
package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx

internal class GotoPdpPageAction(
    private val icl: AvailableItemICL,
    private val data: IProductCardInterfaceEx
) : () -> Unit {
    override fun invoke() {
        try {
            // The pid is passed as is, even when null. Exceptions go to HandleExceptionUtils, not
            // the caller.
            icl.callback.gotoPDPPage(pid = data.productPid)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
