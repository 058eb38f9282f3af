/*
 * Wraps ProductCardDetails as a list item, reading productId from the details instead of storing
 * it twice.
 */
package com.zendevia.shopping.view.productcards

data class ProductCardItemCustom(
    val productCardDetails: ProductCardDetails,
    override val onItemClick: (position: Int) -> Unit,
) : ProductCardItem {
    override val productId: String
        get() = productCardDetails.productId
}
