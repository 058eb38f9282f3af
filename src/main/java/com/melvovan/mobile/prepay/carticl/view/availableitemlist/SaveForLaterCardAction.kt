/*
 * Handles the save-for-later button by passing a SaveForLaterAction to invokeSafelyOnCart under
 * "saveForLaterCb" and reporting any exception that escapes that call.
 */
package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx
import com.melvovan.mobile.prepay.cart.base.invokeSafelyOnCart

internal class SaveForLaterCardAction(
    private val card: IProductCardInterfaceEx,
    private val icl: AvailableItemICL
) : () -> Unit {
    override fun invoke() {
        try {
            invokeSafelyOnCart("saveForLaterCb", SaveForLaterAction(card, icl))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
