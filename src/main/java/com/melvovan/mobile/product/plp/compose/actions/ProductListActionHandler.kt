package com.melvovan.mobile.product.plp.compose.actions

import com.melvovan.mobile.content.plp.model.Product

/**
 * Receives the user actions raised by the product list screen.
 */
interface ProductListActionHandler {
    fun handle(action: Action)

    /** Sends a product click for the item at this list index. */
    fun onProductClick(product: Product, index: Int) {
        handle(Action.ProductClick(product, index))
    }

    /** Adds the item to the cart from the product list; the position sent is 1-based. */
    fun onAddToCartClick(product: Product, index: Int) {
        handle(Action.AddToCart(product, "plp", index + 1))
    }

    /** Adds the product at this list index to the wish list. */
    fun onAddToListClick(product: Product, index: Int) {
        handle(Action.ClickAddToWishList(product, index))
    }
}
