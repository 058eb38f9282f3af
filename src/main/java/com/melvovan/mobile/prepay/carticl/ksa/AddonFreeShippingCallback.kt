/*
 * Implements the free-shipping add-on dialog's intent callback. addToCart passes the product id,
 * as a decimal string, to CartUtils.addToCart with the source "FreeShippingAddOn", a success
 * callback and a tracking event. The success callback pops a green message toast over the dialog's
 * window. The outer call and the success callback each catch their own exceptions and report them
 * under "Checkout".
 */
package com.melvovan.mobile.prepay.carticl.ksa

import android.view.ViewGroup
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.prepay.cart.freeshippingaddon.AddonFreeShippingIntent
import com.melvovan.mobile.prepay.carticl.domain.ToastMessageHelper
import com.melvovan.mobile.prepay.carticl.CartUtils
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents

class AddonFreeShippingCallback(
    private val dialog: AddonFreeShippingDialog,
    private val addToCartSuccessMessage: String
) : AddonFreeShippingIntent {
    override fun addToCart(pid: Int, location: String, index: Int) {
        try {
            // The tracking event gets index + 1, so a zero-based index of 0 is reported as
            // position 1.
            CartUtils.addToCart(pid.toString(), "FreeShippingAddOn",
                CartEvents.AddToCartCallbackEvent {
                    // A failure while building or showing the toast is caught inside the lambda
                    // and does not escape into CartUtils. If the dialog has no window, null is
                    // passed as the parent view. If toSpannedString yields null, no toast is
                    // shown.
                    try {
                        // Show the success toast on top of the add-on dialog's window
                        addToCartSuccessMessage.toSpannedString()?.let { message ->
                            ToastMessageHelper.popGreenHouseMessage(
                                null,
                                dialog.dialog?.window?.decorView as? ViewGroup,
                                message,
                                ToastGeneral
                            )
                        }
                    } catch (exception: Exception) {
                        HandleExceptionUtils.handleException("addToCart\$lambda\$0", exception, "Checkout")
                    }
                },
                CartEvents.CartAddToCartTrackingEvent(pid.toString(), location, index + 1)
            )
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("addToCart", exception, "Checkout")
        }
    }

    /**
     * Dismissing the dialog triggers no action in this callback.
     */
    override fun onDismiss() {
    }
}
