/*
 * When the effect that returned this result is disposed, it resets unavailableSectionRect in the
 * shared OrderReviewEffect to Rect.Zero. Any failure goes to HandleExceptionUtils.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.ordersummary.nonksa

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.geometry.Rect

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewEffect

public class CheckoutUnAvailableSpotlightDisposable(
    val spotlightEffect: OrderReviewEffect
) : DisposableEffectResult {
    override fun dispose() {
        try {
            spotlightEffect.unavailableSectionRect.value = Rect.Zero

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("dispose", e, "Checkout")
        }
    }
}
