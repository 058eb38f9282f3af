/*
 * Bundles the CTA button's label choice and loader colour, with a default for each when omitted.
 */
package com.zendevia.shopping

import androidx.annotation.ColorInt

data class ShoppingCtaButtonOptions(
    val text: Text = Text.ADD_TO_CART,
    @ColorInt val loaderColor: Int = DEFAULT_LOADER_COLOR
) {
    companion object {
        const val DEFAULT_LOADER_COLOR = -0x7b2a1
    }

    enum class Text {
        ADD_TO_CART,
        SHOP_NOW,
        NONE
    }
}
