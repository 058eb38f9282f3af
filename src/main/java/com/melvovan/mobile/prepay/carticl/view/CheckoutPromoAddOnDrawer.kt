/*
 * Shows a new PromoAddOnDrawer on the fragment's child fragment manager, tagged PromoAddOnDrawer,
 * from a no-argument callback run through invokeSafelyOnCart.
 */
package com.melvovan.mobile.prepay.carticl.view

import com.melvovan.mobile.prepay.cart.base.invokeSafelyOnCart
import com.melvovan.mobile.prepay.carticl.view.promoaddon.PromoAddOnDrawer

private class CheckoutPromoAddOnDrawer(private val fragment: CartFragmentICL) : () -> Unit {
    override fun invoke() {
        invokeSafelyOnCart("eligibleAdOnCb") {
            PromoAddOnDrawer().show(fragment.childFragmentManager, "PromoAddOnDrawer")
        }
    }
}
