/*
 * Sealed contract for card list items: an id plus a click callback that takes the item's position.
 */
package com.zendevia.shopping.view.productcards

sealed interface ProductCardItem {
    val productId: String

    val onItemClick: (position: Int) -> Unit
}
