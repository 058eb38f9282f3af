/*
 * Opens or closes the order summary, based on the enabled flag that OrderSummaryExpandCallback
 * supplies. Opening calls onEnterPromoCodeSheet, marks the summary as shown and reveals the mask
 * view. Closing delegates to turnOffOrderSummary.
 */
package com.melvovan.mobile.prepay.carticl.view

import android.view.View
import com.melvovan.aop.plugin.HandleExceptionUtils

internal class OrderSummaryExpandAction(
    private val enabled: Boolean, private val fragment: CartFragmentICL
) : Function0<Unit> {
    override fun invoke() {
        try {
            perform()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }

    fun perform() {
        try {
            // cartLiveData.value is read at click time and can be null if nothing has been set
            // yet; it is passed on as is.
            if (enabled) {
                // Expanding: open the summary sheet and show the dimming mask
                fragment.onEnterPromoCodeSheet(fragment.viewModel.cartLiveData.value)
                fragment.viewModel.isOrderSummaryShow().value = true
                fragment.viewBinding.dialogMaskRv.visibility = View.VISIBLE
            } else {
                fragment.turnOffOrderSummary()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
