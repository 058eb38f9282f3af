/*
 * Turns an add-to-cart tap into a no-argument callback that sends Actions.AddToCart to an optional
 * handler, with the product first passed through TrendsLandingFragment.fixProduct.
 */
package com.melvovan.mobile.product.explore.compose.sections

import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.product.explore.compose.actions.ActionHandler
import com.melvovan.mobile.product.explore.compose.actions.Actions
import com.melvovan.mobile.product.trends.TrendsLandingFragment

internal class AddToCartAction(
    private val handler: ActionHandler?,
    private val p: Product,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        // With a null handler nothing happens; the position is sent one-based, so index 0 goes out
        // as 1.
        handler?.handleAction(
            Actions.AddToCart(
                "explore bow",
                TrendsLandingFragment.fixProduct(p),
                index + 1
            ))
    }

}
