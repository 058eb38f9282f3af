/*
 * Debounced click handler that moves the card's product to the wish list through the cart
 * callback; a null product id makes the click do nothing.
 */
package com.melvovan.mobile.prepay.cart.view.sections.productcard

import android.view.View

import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx

class WishListClickListener internal constructor(
    private val data: IProductCardInterfaceEx,
    private val item: ProductCartItem,
) : DebouncedOnClickListener() {
    override fun onDebouncedClick(v: View) {
        data.productPid?.let { productPid ->
            item.callback.moveToWishList(productPid)
        }
    }
}
