/*
 * Sealed set of cart events, so a when over CartFlow can cover all five variants without an else
 * branch.
 */
package com.melvovan.mobile.prepay.carticl

import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.model.RecProduct
import com.melvovan.mobile.prepay.carticl.model.PromoAddOnProduct

internal sealed interface CartFlow {
    data class Plus(
        val lineItemViewState: LineItemViewState?,
        val qty: Int
    ) : CartFlow
    data class Minus(
        val lineItemViewState: LineItemViewState?,
        val qty: Int
    ) : CartFlow
    data class AddToCart(
        val product: PromoAddOnProduct,
        val index: Int,
    ) : CartFlow
    /**
     * Same shape as AddToCart, but holds a RecProduct instead of a PromoAddOnProduct.
     */
    data class AddToCart3(
        val product: RecProduct,
        val index: Int,
    ) : CartFlow
    object None : CartFlow
}
