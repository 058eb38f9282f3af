/*
 * Handles a tap on the cart's checkout button. When the cart has errors, it sends a scroll-to-top
 * intent through the handler instead of checking out. Otherwise it logs a "cart_button_click"
 * event whose bundle holds a checkout label and the variation key for
 * "android_enable_cart_products_group", then calls onCheckout. Because the class implements () ->
 * Unit, an instance can be passed wherever a click lambda is expected.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import android.os.Bundle

import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.optimizely.getVariationKey
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent

internal class CartCheckoutButtonClickAction(
    private val hasCartErrors: Boolean,
    private val handler: ActionHandler,
    private val onCheckout: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        // An error blocks checkout entirely: no analytics event is logged and onCheckout is never
        // reached in this branch.
        if (hasCartErrors) {
            handler.dispatch(CartIntent.ScrollToTop)
        } else {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asName("cart_button_click")
                    .withBundle(
                        Bundle().apply {
                            putString("label", "checkout")
                            putString(
                                "variationKey",
                                getVariationKey("android_enable_cart_products_group"),
                            )
                        },
                    )
                    .build(),
            )
            // This runs after the event is built and logged, so the click is recorded before
            // checkout proceeds.
            onCheckout()
        }
    }
}
