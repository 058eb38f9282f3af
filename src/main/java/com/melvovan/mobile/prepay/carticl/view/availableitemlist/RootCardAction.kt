/*
 * Handles a tap on the card root by running ChangeSubscribeFrequencyAction through
 * invokeSafelyOnCart under "rootCb". The frequency dialog opens only when the card has a product
 * pid.
 */
package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx
import com.melvovan.mobile.prepay.cart.base.invokeSafelyOnCart

internal class RootCardAction(
    private val card: IProductCardInterfaceEx,
    private val icl: AvailableItemICL
) : () -> Unit {
    override fun invoke() {
        try {
            invokeSafelyOnCart("rootCb", ChangeSubscribeFrequencyAction(card, icl))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
