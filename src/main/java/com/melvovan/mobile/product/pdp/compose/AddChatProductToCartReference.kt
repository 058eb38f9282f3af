/*
 * Adapts the fragment's addChatProductToCart into a suspending function value taking
 * ProductCardData. Unlike the sibling references, it lets exceptions reach the caller.
 */
package com.melvovan.mobile.product.pdp.compose

import com.melvovan.chatbot.product.ProductCardData

internal class AddChatProductToCartReference(
    private val receiver: ProductDetailFragmentIcl,
) : suspend (ProductCardData) -> Unit {
    override suspend fun invoke(
        data: ProductCardData,
    ) {
        receiver.addChatProductToCart(data)
    }
}
