/*
 * Click handler that shows a notification with the trial-price label as its title and the trial
 * product tooltip as its message. Both strings are read from the context's resources, and any
 * failure goes to the catch.
 */
package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R

internal class TrialPriceNotificationAction(private val icl: AvailableItemICL) : () -> Unit {
    override fun invoke() {
        try {
            icl.callback.showNotificationMessage(
                icl.context.getString(R.string.ids_lbl_trial_price), icl.context.getString(R.string.ids_cart_trial_product_tooltip)
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
