/*
 * Builds a click callback that shows the tooltip by setting the shared flag to true. This action
 * never clears the flag.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card

import androidx.compose.runtime.MutableState
import com.melvovan.aop.plugin.HandleExceptionUtils

class ShowTabbyToolTipAction(val showTabbyToolTip: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        try {
            showTabbyToolTip.value = true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}
