/*
 * Handles a tap on the cart's checkout button as a plain click function. With cart errors it only
 * dispatches a scroll intent. Otherwise it logs a click event, stores the basket URL, hands
 * checkout off to CheckoutUtils, and then hides the order summary.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.optimizely.getVariationKey
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.ksa.model.CartEffects

/**
 * hasCartErrors is fixed when the object is built, so an instance reflects the error state at that
 * time. The cart view state, by contrast, is read fresh from cartViewStateDelegate on every click.
 */
class CheckoutClickAction(
    private val hasCartErrors: Boolean,
    private val handler: ActionHandler,
    private val fragment: CartSplitShipmentFragment,
    private val view: ComposeView,
    private val cartEffects: CartEffects,
    private val cartViewStateDelegate: State<*>
) : () -> Unit {

    override fun invoke() {
        onCheckout()
    }

    fun onCheckout() {
        // With cart errors, scroll back to the top instead of starting checkout
        if (hasCartErrors) {
            handler.dispatch(CartIntent.ScrollToTop)
        } else {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asName("cart_button_click")
                    .withBundle(
                        Bundle().apply {
                            putString("label", "checkout")
                            putString("variationKey", getVariationKey("android_enable_cart_products_group"))
                        }
                    )
                    .build()
            )
            // The basket URL is written to the shared CheckoutUtils field before
            // handleCheckoutButton runs. The view state is then read a second time for that call.
            CheckoutUtils.basketUrl = CartSplitShipmentOnCreateView.readCartViewState(cartViewStateDelegate).basketUrl
            // The safe cast passes null instead of throwing when the view's context is not an
            // AppCompatActivity.
            CheckoutUtils.handleCheckoutButton(
                fragment.viewModel,
                CartSplitShipmentOnCreateView.readCartViewState(cartViewStateDelegate),
                view.context as? AppCompatActivity?,
                "cart"
            )
            cartEffects.hideOrderSummary()
        }
    }
}
