/*
 * Connects the free-shipping add-on dialog to the cart. Adding an item goes through
 * CartUtils.addToCart with two events: a callback that shows a green toast inside the dialog, and
 * a tracking event. Dismissing the dialog asks the split-shipment view model to refresh its view.
 * Every entry point catches exceptions and reports them under the "Checkout" label instead of
 * throwing.
 */
package com.melvovan.mobile.prepay.carticl

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.freeshippingaddon.AddonFreeShippingIntent
import com.melvovan.mobile.prepay.carticl.domain.ToastMessageHelper
import com.melvovan.mobile.prepay.carticl.ksa.AddonFreeShippingDialog
import com.melvovan.mobile.prepay.carticl.ksa.CartSplitShipmentViewModel
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents

 internal class CartUtilsAddonFreeShippingIntent(
    private val addonDialog: AddonFreeShippingDialog,
    private val hostFragment: Fragment,
    private val viewModel: CartSplitShipmentViewModel,
) : AddonFreeShippingIntent {
    override fun addToCart(
        pid: Int,
        location: String,
        index: Int,
    ) {
        try {
        // The module name "FreeShippingAddOn" and the two cart events go to CartUtils. The
        // tracking event gets index + 1, so the first item (index 0) is reported at position 1.
        CartUtils.addToCart(
            pid = pid.toString(),
            module = "FreeShippingAddOn",
            cartEvents =
                *arrayOf(
                    CartEvents.AddToCartCallbackEvent {
                        try {
                        // The toast is placed in the dialog window's decor view so it shows inside
                        // the open dialog. If the dialog or its window is null, the container
                        // passed on is null.
                        hostFragment
                            .getString(
                                R.string.ids_msg_item_added_to_cart_a,
                            ).toSpannedString()?.let { message ->
                        ToastMessageHelper.popGreenHouseMessage(
                            activity = null,
                            toastContainer =
                                addonDialog
                                    .dialog
                                    ?.window
                                    ?.decorView as? ViewGroup,
                            message = message,
                            toastVariation = ToastGeneral,
                        )
                            }
                        }catch (e: Exception){
                            // Toast failures are caught here and reported under their own lambda
                            // label. This keeps them apart from failures of the outer add-to-cart
                            // call.
                            HandleExceptionUtils.handleException("addToCart\$lambda\$0", e, "Checkout")
                        }
                    },
                    CartEvents.CartAddToCartTrackingEvent(
                        pid = pid.toString(),
                        locationDetail = location,
                        index = index + 1,
                    ),
                ),
        )
        }catch (e: Exception){
            HandleExceptionUtils.handleException("addToCart", e, "Checkout")
        }
    }

    override fun onDismiss() {
        try {
        // The view model redraws after the dialog closes, so items added from the dialog appear in
        // the cart.
        viewModel.notifyViewChanged()
        }catch (e: Exception){
            HandleExceptionUtils.handleException("onDismiss", e, "Checkout")
        }
    }
}
