/*
 * Debounced click listener that moves one cart item to the wish list through the adapter's
 * callback; a null product id makes the click do nothing.
 */
package com.melvovan.mobile.prepay.cart

import android.view.View
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx

class MoveToWishListClickListener(
    val data: IProductCardInterfaceEx,
    val adapter: CartProductCardAdapter,
): DebouncedOnClickListener(){
    override fun onDebouncedClick(v: View) {
        data.productPid?.let {
            adapter.callback.moveToWishList(it)
        }
    }
}
