/*
 * Pairs the empty-cart view with the cart view model for Compose, and Content renders
 * ProductCardEmptyViewContent for that pair inside CheckoutComposeTheme.
 */
package com.melvovan.mobile.prepay.carticl.view.emptycart

import androidx.compose.runtime.Composable

import com.melvovan.mobile.prepay.cart.refactor.CartViewModel
import com.melvovan.mobile.prepay.compose.theme.CheckoutComposeTheme

internal class EmptyCartContent(
    private val view: ProductCardEmptyView,
    private val cartViewModel: CartViewModel,
) {
    @Composable
    fun Content() {
        // Wrapping the call here means the empty-cart content renders under the checkout theme.
        CheckoutComposeTheme {
            ProductCardEmptyViewContent(
                view = view,
                model = cartViewModel
            )
        }
    }
}
