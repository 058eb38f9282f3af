/*
 * Shows the trial product notice through the controller callback. The trial flag label is the
 * first text and the trial tooltip is the second, both read from the controller's context.
 */
package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R

internal class ShowTrialProductNotificationAction(
    private val icl: AvailableItemICL
) : () -> Unit {
    override fun invoke() {
        try {
            icl.callback.showNotificationMessage(
                icl.context.getString(R.string.ids_lbl_flag_trial_product),
                icl.context.getString(R.string.ids_cart_trial_product_tooltip)
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
