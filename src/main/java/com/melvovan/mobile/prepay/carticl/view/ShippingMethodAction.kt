/*
 * Action passed to invokeSafelyOnCart by InvokeSafelyCallback. It checks the view model's
 * isHidingShippingMethodEnableForOrderSummary flag. When the flag is set, it closes the order
 * summary and then changes the destination; otherwise it calls the fragment's
 * changeShippingMethod.
 */
package com.melvovan.mobile.prepay.carticl.view

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class ShippingMethodAction(private val fragment: CartFragmentICL) : Function0<Unit> {
    override fun invoke() {
        try {
            perform()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }

    fun perform() {
        try {
            // With the shipping method hidden in the order summary, close it and edit the destination instead
            if (fragment.viewModel.isHidingShippingMethodEnableForOrderSummary()) {
                fragment.turnOffOrderSummary()
                fragment.viewModel.changeDestination()
            } else {
                fragment.changeShippingMethod()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
