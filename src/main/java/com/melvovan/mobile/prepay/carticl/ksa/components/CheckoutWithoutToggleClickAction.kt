/*
 * Carries the same tap logic as CheckoutClickAction. With cart errors the handler receives
 * CartIntent.ScrollToTop; otherwise a cart_button_click event labelled checkout is logged and
 * onCheckout is called.
 */
package com.melvovan.mobile.prepay.carticl.ksa.components

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.optimizely.getVariationKey
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent

class CheckoutWithoutToggleClickAction(
    private val hasCartErrors: Boolean,
    private val handler: ActionHandler,
    private val onCheckout: () -> Unit
) : () -> Unit {
    /**
     * Exposes the logic as a () -> Unit, so it can be given to clickable as onClick.
     */
    override fun invoke() = onClick()

    private fun onClick() {
        try {
            if (hasCartErrors) {
                handler.dispatch(CartIntent.ScrollToTop)
            } else {
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder()
                        .asName("cart_button_click")
                        .withBundle(
                            Bundle().apply {
                                putString("label", "checkout")
                                // getVariationKey is called inside the tap, so each event carries
                                // the value returned at the moment of the press.
                                putString("variationKey", getVariationKey("android_enable_cart_products_group"))
                            }
                        ).build()
                )
                // onCheckout only runs after the event is built and logged without throwing.
                onCheckout()
            }
        } catch (e: Exception) {
            // Exceptions from either branch end here and are reported through HandleExceptionUtils
            // with the Checkout label instead of propagating.
            HandleExceptionUtils.handleException(
                "invoke",
                e,
                "Checkout"
            )
        }
    }
}
