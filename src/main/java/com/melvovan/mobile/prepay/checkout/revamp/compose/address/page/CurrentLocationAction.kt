/*
 * A no-argument callback for the current-location button: it forwards a CurrentLocation action for
 * its field to the shared FormActionHandler, then records the same screen name through two logging
 * calls.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.page

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.log.logRedesignScreenView
import com.melvovan.mobile.prepay.checkout.log.logScreenView
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.FormAction
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.FormActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.FormField

// CurrentLocationAction – 點擊 "Current location" 按鈕：發 CurrentLocation action + 紀錄 screen view。
internal class CurrentLocationAction(
    private val handler: FormActionHandler,
    private val formField: FormField,
) : () -> Unit {
    override fun invoke() {
        try {
            // Dispatch comes first; if handle throws, neither screen-view log runs and control
            // jumps to the catch.
            handler.handle(FormAction.CurrentLocation(formField))
            logScreenView("checkout_shipping_location")
            logRedesignScreenView("checkout_shipping_location")
        } catch (e: Exception) {
            // Exceptions are handed to HandleExceptionUtils under "invoke" and "Checkout" and are
            // not rethrown here.
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}
