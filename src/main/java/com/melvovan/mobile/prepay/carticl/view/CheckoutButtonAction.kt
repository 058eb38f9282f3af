/*
 * Handles one checkout-button press, based on the enabled flag fixed at construction. When
 * enabled, it starts checkout through the view model and then logs a "cart_button_click" analytics
 * event. When disabled, it only scrolls the cart to the top. CheckoutButtonCallback builds a new
 * instance for each press.
 */
package com.melvovan.mobile.prepay.carticl.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.optimizely.getVariationKey
import com.melvovan.mobile.prepay.carticl.view.checkout.handleCheckoutButton

internal class CheckoutButtonAction(
    private val enabled: Boolean,
    private val fragment: CartFragmentICL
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
            if (enabled) {
                // The safe cast gives null when the activity is missing or is not an
                // AppCompatActivity, and that null is passed on unchanged. The second argument is
                // always null, and the label is "cart".
                fragment.viewModel.handleCheckoutButton(
                    fragment.activity as? AppCompatActivity, null, "cart"
                )
                // The event is logged only after handleCheckoutButton returns, so an exception
                // there skips logging and goes straight to the catch below.
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder().asName(
                        "cart_button_click"
                    ).withBundle(Bundle().apply {
                        putString("label", "checkout")
                        putString(
                            "variationKey",
                            getVariationKey("android_enable_cart_products_group")
                        )
                    }).build()
                )
            } else {
                // Checkout not available: bring the user back to the top of the cart
                fragment.scrollToTop()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
