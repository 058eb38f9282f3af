package com.melvovan.mobile.prepay.cart.freeshippingaddon

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel
import com.melvovan.mobile.prepay.carticl.CartUtils
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents

/**
 * Add-on actions of the free shipping add items screen: adding a product goes to the cart, and
 * once it is added the success message is sent through the cart view model's toast delegate.
 */
class FreeShippingAddOnIntent(
    private val cartViewModel: CartViewModel,
    private val addToCartSuccessMessage: String
) : AddonFreeShippingIntent {
    override fun addToCart(pid: Int, location: String, index: Int) {
        try {
            CartUtils.addToCart(
                pid.toString(), "FreeShippingAddOn",
                CartEvents.AddToCartCallbackEvent { cartViewModel.onToastMessage(addToCartSuccessMessage) },
                CartEvents.CartAddToCartTrackingEvent(pid.toString(), location, index + 1)
            )
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("addToCart", exception, "Checkout")
        }
    }

    /**
     * The screen closes itself, so dismissing needs no cart work.
     */
    override fun onDismiss() = Unit
}
