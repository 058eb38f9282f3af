package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.mobile.prepay.carticl.model.CartBackground

/**
 * Rows of the cart summary: a text row or a divider.
 */
sealed interface CartSummary {

    data class CartSummaryItem(
        val startText: CartText? = null,
        val endText: CartText? = null,
        val separatedLineText: CartText? = null,
        var isVisible: Boolean = true,
        val cartBackground: CartBackground = CartBackground()
    ) : CartSummary

    data object Divider : CartSummary
}
